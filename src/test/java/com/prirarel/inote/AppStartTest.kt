/*
 * Drives MainActivity under Robolectric and checks what a user sees: stored notes split by kind
 * across the two tabs, the floating button opening the editor with arguments for the tab shown,
 * and the splash screen's app-open ads. Each test seeds or reads state through the shared helpers
 * and advances the main looper with runUntil, since Room and navigation answer asynchronously.
 */
package com.prirarel.inote

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import com.prirarel.inote.model.CheckList
import com.prirarel.inote.model.NoteModel
import com.prirarel.inote.ui.MainActivity
import com.prirarel.inote.ui.WriteNoteFragment
import com.prirarel.inote.ui.checklistNote.CheckListFragment
import com.prirarel.inote.ui.splash.SplashFm
import com.prirarel.inote.ui.textNote.TextFragment
import com.prirarel.inote.util.TypeItem
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The app started as a user starts it: MyApplication, MainActivity, the real component, the stand-ins. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun startsAndListsStoredNotesByKind() {
        // The text note and the checklist have different typeItem values, so each tab must list
        // only its own one.
        store(
            NoteModel(title = "Shopping", content = "milk", typeItem = TypeItem.TEXT.name, typeColor = "A_ORANGE", modifiedTime = 1L),
            NoteModel(title = "Packing", typeItem = TypeItem.CHECK_LIST.name, typeColor = "C_BLUE", modifiedTime = 2L,
                listCheckList = arrayListOf(CheckList(token = "1", body = "tent", checked = true)))
        )
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val dashboard = activity.startToDashboard()
        val binding = dashboard.binding
        assertTrue(binding.clNote.isSelected)

        val notes = activity.page<TextFragment>().binding.rvListText
        // Waits for the list to bind one row, as the notes arrive from Room's own threads.
        runUntil { notes.childCount == 1 }
        assertEquals(listOf("Shopping"), notes.titles())

        binding.clCheckList.performClick()
        // Waits both for the pager to reach page 1 and for its fragment to resume, so the list is
        // bound before it is read.
        runUntil { binding.vp2.currentItem == 1 && activity.supportFragmentManager.fragments.any { it is CheckListFragment && it.isResumed } }
        val checklists = activity.page<CheckListFragment>().binding.rvListText
        runUntil { checklists.childCount == 1 && checklists.titles() == listOf("Packing") }
        assertEquals(View.VISIBLE, checklists.visibility)
    }

    @Test
    fun fabOpensTheEditorForTheTabShown() {
        store()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val dashboard = activity.startToDashboard()
        val nav = activity.navController()
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
        val opened = mutableListOf<Bundle?>()
        nav.addOnDestinationChangedListener { _, destination, arguments ->
            if (destination.id == R.id.makeNoteScreen) opened += arguments
        }

        dashboard.binding.cvFB.performClick()
        runUntil { opened.size == 1 }
        // The first open comes from the notes tab: a new note in A_ORANGE, edited through
        // TextFragment, with no note passed.
        opened[0]!!.let {
            assertEquals(true, it.getBoolean("ARG_CREATE_NOTE"))
            assertEquals("A_ORANGE", it.getString("CURRENT_TYPE"))
            assertEquals(TextFragment::class.java.name, it.getString("TYPE_ITEM_EDIT"))
            assertEquals(null, it.get("DATA_ITEM_NOTE"))
        }
        runUntil { host.childFragmentManager.primaryNavigationFragment is WriteNoteFragment }

        // Back to the dashboard, then to the checklist tab, so the same button must now open the
        // checklist editor.
        nav.popBackStack()
        runUntil { host.childFragmentManager.primaryNavigationFragment === dashboard && dashboard.isResumed }
        dashboard.binding.clCheckList.performClick()
        runUntil { dashboard.binding.vp2.currentItem == 1 }
        dashboard.binding.cvFB.performClick()
        runUntil { opened.size == 2 }
        assertEquals(CheckListFragment::class.java.name, opened[1]!!.getString("TYPE_ITEM_EDIT"))
        assertEquals(true, opened[1]!!.getBoolean("ARG_CREATE_NOTE"))
    }

    @Test
    fun splashShowsAnAdThatLoadedWhileInTheBackground() {
        // Once for each of the two ad fields SplashFm holds.
        for (loaded in listOf("appOpenAd", "appOpenAdGamob")) {
            val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            val splash = controller.get().screen<SplashFm>()
            // The activity is stopped before the field is set, so the show has to come from the
            // return to the foreground.
            controller.pause().stop()
            // The loads answer while the app is away; then the ad counts as loaded, as onAdLoaded keeps it.
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
            val ad = LoadedAd()
            // Sets the private field by reflection, as a finished load would.
            splash.field(loaded).set(splash, ad)
            controller.start().resume()
            runUntil { ad.shows == 1 }
            // Dismissing the ad must let the splash move on, which startToDashboard then checks.
            ad.callback.onAdDismissedFullScreenContent()
            controller.get().startToDashboard()
        }
    }

    @Test
    fun splashRequestsItsAdsOnce() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val splash = activity.screen<SplashFm>()
        // Consent allowed ads from the start: one timeout loop counts, 10 every 10 ms.
        val before = splash.count
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        // 50 ms at 10 every 10 ms adds exactly 50; a second request loop would add more and break
        // this equality.
        assertEquals(before + 50, splash.count)
        activity.startToDashboard()
    }
}
