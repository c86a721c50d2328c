/*
 * Checks the dashboard's Notes page and the separate search screen through Robolectric: sorting
 * with pinned notes first, view type, search, colour-category filtering and editing from the
 * bottom sheet, and opening notes by tap, long press or PIN. Each test seeds notes with store(...)
 * and starts MainActivity with start(n), which waits until the page lays out n rows. It then
 * clicks views and waits with runUntil for list titles or a navigation destination. Choices the
 * page keeps are read back from the preferences file PrefUtils.PREF_NAME, under keys such as
 * SORT_TYPE and TYPE_VIEW.
 */
package com.prirarel.inote.ui

import android.content.Context
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.prirarel.inote.R
import com.prirarel.inote.model.NoteModel
import com.prirarel.inote.navController
import com.prirarel.inote.page
import com.prirarel.inote.runUntil
import com.prirarel.inote.startToDashboard
import com.prirarel.inote.store
import com.prirarel.inote.titles
import com.prirarel.inote.ui.recyclerview.adapter.BottomSheetColorAdapter
import com.prirarel.inote.ui.textNote.TextFragment
import com.prirarel.inote.ui.textNote.TextNoteViewModel
import com.prirarel.inote.ui.textNote.bottomSheetDialog.NoteBottomSheetDialog
import com.prirarel.inote.util.PrefUtil
import com.prirarel.inote.util.PrefUtils
import com.prirarel.inote.util.TypeItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The dashboard's Notes page as a user works it: sort, view type, search, colour filter, opening notes. */
@RunWith(RobolectricTestRunner::class)
class NoteListsTest {
    /**
     * Read to check the SORT_TYPE and TYPE_VIEW keys, and written to set up the PIN lock.
     */
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences(PrefUtils.PREF_NAME, Context.MODE_PRIVATE)

    /**
     * A pinned note gets datePinned 1; an unpinned one gets null.
     */
    private fun note(title: String, content: String = "", color: String = "A_ORANGE", created: Long = 1, modified: Long = 1,
                     pinned: Boolean = false, lock: Boolean = false) =
        NoteModel(title = title, content = content, typeItem = TypeItem.TEXT.name, typeColor = color, dateCreateNote = created,
            modifiedTime = modified, isPinned = pinned, datePinned = if (pinned) 1L else null, isLock = lock)

    /** Starts the app on the stored notes; returns the activity and the Notes page once it lists n notes. */
    private fun start(n: Int): Pair<MainActivity, TextFragment> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.startToDashboard()
        val page = activity.page<TextFragment>()
        // With n = 0 this wait can end before the list has loaded, so that caller waits on
        // clNoData next.
        runUntil { page.binding.rvListText.childCount == n }
        return activity to page
    }

    /**
     * Matches the titles in exact order, so it checks sorting as well as filtering.
     */
    private fun RecyclerView.waitTitles(vararg t: String) = runUntil { titles() == t.toList() }

    @Test
    fun pinnedFirstInTheChosenSort() {
        // The default sort lists Pin first, then Old (modified 30) above New (modified 10).
        // Sorting by creation time gives New (3) above Old (1), with Pin still first.
        store(note("Old", created = 1, modified = 30), note("New", created = 3, modified = 10), note("Pin", created = 2, modified = 5, pinned = true))
        val (_, page) = start(3)
        val b = page.binding
        b.rvListText.waitTitles("Pin", "Old", "New")
        b.ivMoreSetting.performClick()
        // This entry opens the sort submenu, as the next assert checks.
        b.iclMenu.iclReminderTime.root.performClick()
        assertTrue(b.iclMenuSort.root.isShown)
        // The second sort entry stores CREATE_TIME.
        b.iclMenuSort.iclSecondItem.root.performClick()
        b.rvListText.waitTitles("Pin", "New", "Old")
        assertEquals("CREATE_TIME", prefs.getString("SORT_TYPE", null))
    }

    @Test
    fun viewTypeSwitchIsKept() {
        store(note("A"), note("B"))
        val (_, page) = start(2)
        val b = page.binding
        b.ivMoreSetting.performClick()
        // First entry gives LIST with 1 span, second gives GRID with 2 spans, and iclColor gives
        // DETAILS with a staggered grid.
        b.iclMenu.iclFirstItem.root.performClick()
        assertEquals("LIST", prefs.getString("TYPE_VIEW", null))
        assertEquals(1, (b.rvListText.layoutManager as GridLayoutManager).spanCount)
        b.ivMoreSetting.performClick()
        b.iclMenu.iclSecondItem.root.performClick()
        assertEquals("GRID", prefs.getString("TYPE_VIEW", null))
        assertEquals(2, (b.rvListText.layoutManager as GridLayoutManager).spanCount)
        b.ivMoreSetting.performClick()
        b.iclMenu.iclColor.root.performClick()
        assertEquals("DETAILS", prefs.getString("TYPE_VIEW", null))
        assertTrue(b.rvListText.layoutManager is StaggeredGridLayoutManager)
    }

    @Test
    fun searchFiltersByTitleAndContent() {
        store(note("Shopping", "milk", modified = 2), note("Trip", "tent", modified = 1))
        val (_, page) = start(2)
        val b = page.binding
        b.ivSearch.performClick()
        // Upper-case TENT matches Trip's content "tent", and "shop" matches the title Shopping, so
        // the match ignores case.
        b.edtSearch.setText("TENT")
        b.rvListText.waitTitles("Trip")
        b.edtSearch.setText("shop")
        b.rvListText.waitTitles("Shopping")
        b.edtSearch.setText("zzz")
        // No match shows the empty state together with the empty-search text.
        runUntil { b.clNoData.isShown }
        assertTrue(b.tvEmptySearch.isShown)
        // Closing search brings back the full list and hides the empty state.
        b.ivCloseSearch.performClick()
        b.rvListText.waitTitles("Shopping", "Trip")
        assertEquals(View.GONE, b.clNoData.visibility)
    }

    /**
     * null while no colour sheet is shown.
     */
    private fun sheet(activity: MainActivity) = activity.supportFragmentManager.fragments.filterIsInstance<NoteBottomSheetDialog>().singleOrNull()

    /** Opens the colour sheet from page; returns its list once it shows its rows. */
    private fun openSheet(activity: MainActivity, page: TextFragment): RecyclerView {
        page.binding.ivAllBox.performClick()
        lateinit var rv: RecyclerView
        // More than one row means the sheet has loaded its categories.
        runUntil { (sheet(activity)?.view?.findViewById<RecyclerView>(R.id.rvItemType)?.also { rv = it }?.childCount ?: 0) > 1 }
        return rv
    }

    private fun RecyclerView.colors() = (adapter as BottomSheetColorAdapter).getListColor().map { it.color }

    /** Opens the colour sheet from page and picks color in it. */
    private fun pick(activity: MainActivity, page: TextFragment, color: String) {
        val rv = openSheet(activity, page)
        val i = rv.colors().indexOf(color)
        // Clicks the row at the colour's adapter position, then waits for the sheet to close.
        rv.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<View>(R.id.llItemType).performClick()
        runUntil { activity.supportFragmentManager.fragments.none { it is NoteBottomSheetDialog } }
    }

    @Test
    fun colourSheetComesBackWhenTheActivityIsRecreated() {
        store(note("A"))
        // The controller is kept so the activity can be recreated.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.get().startToDashboard()
        openSheet(controller.get(), controller.get().page())
        // After recreation the sheet must come back with its rows.
        controller.recreate()
        runUntil { (sheet(controller.get())?.view?.findViewById<RecyclerView>(R.id.rvItemType)?.childCount ?: 0) > 1 }
    }

    @Test
    fun pickingACategoryFiltersThePage() {
        store(note("Orange", modified = 2), note("Sky", color = "C_BLUE", modified = 1))
        val (activity, page) = start(2)
        pick(activity, page, "C_BLUE")
        page.binding.rvListText.waitTitles("Sky")
        pick(activity, page, "DEFAULT") // "All notes"
        page.binding.rvListText.waitTitles("Orange", "Sky")
    }

    @Test
    fun tapOpensTheNoteAndLongPressSelects() {
        store(note("Shopping"))
        val (activity, page) = start(1)
        // A long press selects the note and opens selectedNoteScreen.
        page.binding.rvListText.getChildAt(0).performLongClick()
        runUntil { activity.navController().currentDestination?.id == R.id.selectedNoteScreen }
        activity.navController().popBackStack()
        // The page is fetched again after popping back, as the earlier reference may no longer be
        // shown.
        val again = activity.page<TextFragment>()
        runUntil { again.isResumed && again.binding.rvListText.childCount == 1 }
        again.binding.rvListText.getChildAt(0).performClick()
        runUntil { activity.navController().currentDestination?.id == R.id.makeNoteScreen }
        // The editor is told it was opened from the text page through the TYPE_ITEM_EDIT argument.
        assertEquals(TextFragment::class.java.name, activity.navController().currentBackStackEntry?.arguments?.getString("TYPE_ITEM_EDIT"))
    }

    @Test
    fun lockedNoteAsksForThePin() {
        PrefUtil(prefs, prefs.edit()).apply { setSetPin(true); setPin("1234") }
        store(note("Secret", "code", lock = true))
        val (activity, page) = start(1)
        page.binding.rvListText.getChildAt(0).performClick()
        val dialog = ShadowDialog.getLatestDialog()!!
        dialog.findViewById<EditText>(R.id.pinView).setText("0000")
        dialog.findViewById<View>(R.id.tvConfirm).performClick()
        // A wrong PIN keeps the dialog open and leaves navigation on the dashboard.
        assertTrue(dialog.isShowing && dialog.findViewById<View>(R.id.tvWrongPass).isShown)
        assertEquals(R.id.dashBoardFragment, activity.navController().currentDestination?.id)
        dialog.findViewById<EditText>(R.id.pinView).setText("1234")
        dialog.findViewById<View>(R.id.tvConfirm).performClick()
        runUntil { activity.navController().currentDestination?.id == R.id.makeNoteScreen }
    }

    @Test
    fun searchScreenFiltersAsYouType() {
        store(note("Shopping", "milk", modified = 2), note("Trip", "tent", modified = 1))
        val (activity, _) = start(2)
        val search = SearchFragment()
        // commitNow attaches the fragment at once, so its binding can be used right away.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, search).commitNow()
        runUntil { search.binding.rvSearch.childCount == 2 }
        // MILK matches Shopping's content "milk".
        search.binding.edtSearch.setText("MILK")
        search.binding.rvSearch.waitTitles("Shopping")
    }

    private fun RecyclerView.touch(action: Int, x: Float, y: Float) = dispatchTouchEvent(
        MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0)).also { runUntil { !isLayoutRequested } }

    @Test
    fun editRenamesAndReordersCategoriesKeptAfterRestart() {
        store(note("A"))
        val (activity, page) = start(1)
        var rv = openSheet(activity, page)
        val edit = sheet(activity)!!.view!!.findViewById<TextView>(R.id.tvEdit)
        edit.performClick()
        // Edit mode shows Done, puts C_BLUE first in place of DEFAULT, and shows the drag handles.
        runUntil { edit.text == "Done" && rv.colors().first() == "C_BLUE" && rv.getChildAt(0).findViewById<View>(R.id.ivDrag).isShown }
        val row = rv.findViewHolderForAdapterPosition(0)!!.itemView
        // Renames C_BLUE to Family.
        row.findViewById<EditText>(R.id.et_tittle).setText("Family")
        // Drags the first row by its handle below the second.
        val handle = row.findViewById<View>(R.id.ivDrag)
        // The handle's position relative to the list, so x and y fall on the handle's centre in
        // list coordinates.
        val (h, r) = IntArray(2).also { handle.getLocationInWindow(it) } to IntArray(2).also { rv.getLocationInWindow(it) }
        val x = h[0] - r[0] + handle.width / 2f
        val y = h[1] - r[1] + handle.height / 2f
        rv.touch(MotionEvent.ACTION_DOWN, x, y)
        // The handle gets its own down event at its centre, so the drag starts from the handle.
        handle.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, handle.width / 2f, handle.height / 2f, 0))
        // Six moves of a quarter row each end 1.5 rows down, below the second row, where the up
        // event lands.
        for (i in 1..6) rv.touch(MotionEvent.ACTION_MOVE, x, y + row.height * i / 4f)
        rv.touch(MotionEvent.ACTION_UP, x, y + row.height * 1.5f)
        // The drag swapped the first two rows.
        assertEquals(listOf("A_ORANGE", "C_BLUE"), rv.colors().take(2))
        edit.performClick()
        // Done leaves edit mode and DEFAULT leads again.
        runUntil { edit.text == "Edit" && rv.colors().first() == "DEFAULT" }
        activity.finish()
        // Restart: a new activity reads the categories back from type_db.
        val (again, page2) = start(1)
        rv = openSheet(again, page2)
        // Order and names survive the restart: All notes, then Work (A_ORANGE), then the renamed
        // Family (C_BLUE).
        assertEquals(listOf("DEFAULT", "A_ORANGE", "C_BLUE"), rv.colors().take(3))
        assertEquals(listOf("All notes", "Work", "Family"), (0..2).map { rv.getChildAt(it).findViewById<TextView>(R.id.et_tittle).text.toString() })
    }

    @Test
    fun filterAndSortEdgeCases() {
        // No notes: the empty state shows.
        store()
        var (activity, page) = start(0)
        // The empty store shows the no-data view.
        runUntil { page.binding.clNoData.isShown }
        // Adds the notes through the app's own store, then restarts to list them.
        var added = 0
        val vm = ViewModelProvider(activity)[TextNoteViewModel::class.java]
        // Each addNote callback counts one stored note; the test waits until both have been added.
        listOf(note("Orange", modified = 2), note("Sky", color = "C_BLUE", modified = 1)).forEach { vm.addNote(it) { added++ } }
        runUntil { added == 2 }
        activity.finish()
        start(2).let { activity = it.first; page = it.second }
        val b = page.binding
        // An empty query shows all.
        b.ivSearch.performClick()
        b.edtSearch.setText("sky")
        b.rvListText.waitTitles("Sky")
        // Clearing the query lists every note again.
        b.edtSearch.setText("")
        b.rvListText.waitTitles("Orange", "Sky")
        assertEquals(View.GONE, b.clNoData.visibility)
        // DEFAULT ("All notes") shows all, whatever was picked before.
        pick(activity, page, "A_ORANGE")
        b.rvListText.waitTitles("Orange")
        pick(activity, page, "DEFAULT")
        b.rvListText.waitTitles("Orange", "Sky")
    }
}
