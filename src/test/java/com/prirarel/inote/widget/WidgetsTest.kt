/*
 * Drives the two home-screen widgets from end to end under Robolectric, with the shadow
 * AppWidgetManager accepting pin requests. Notes are stored first, MainActivity is started on the
 * dashboard, and the widget screen or picker is used as a user would use it. Each test then waits
 * with `runUntil` until the placed widget's views, the app's navigation or a toast reach the
 * expected state. The tests cover the preview of the newest note, the tools-bar buttons, the
 * sticky-note contents and taps on them, how editing and deleting flow back to the widget, the
 * checklist rows from WidgetService, and the path through the configure activity.
 */
package com.prirarel.inote.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.prirarel.inote.R
import com.prirarel.inote.model.CheckList
import com.prirarel.inote.model.NoteModel
import com.prirarel.inote.navController
import com.prirarel.inote.next
import com.prirarel.inote.runUntil
import com.prirarel.inote.screen
import com.prirarel.inote.startToDashboard
import com.prirarel.inote.store
import com.prirarel.inote.tapWidget
import com.prirarel.inote.titles
import com.prirarel.inote.ui.DashBoardFragment
import com.prirarel.inote.ui.MainActivity
import com.prirarel.inote.ui.settingNote.SelectNoteToWidget
import com.prirarel.inote.ui.settingNote.WidgetMain
import com.prirarel.inote.ui.textNote.TextNoteViewModel
import com.prirarel.inote.util.PrefUtil
import com.prirarel.inote.util.PrefUtils
import com.prirarel.inote.util.TypeItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The two home-screen widgets, placed through the app as a user does, under Robolectric's AppWidgetManager. */
@RunWith(RobolectricTestRunner::class)
class WidgetsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val widgets = AppWidgetManager.getInstance(app)

    /**
     * Without this flag the shadow manager would refuse the app's pin requests, and no widget ids
     * would ever appear.
     */
    @Before
    fun launcherPinsWidgets() = shadowOf(widgets).setRequestPinAppWidgetSupported(true)

    /**
     * The `rows` argument picks the type: null gives a text note, and a list gives a checklist
     * whose rows get tokens t0, t1 and so on. Only the first row is checked.
     */
    private fun note(title: String, content: String = "", modified: Long = 1, lock: Boolean = false, rows: List<String>? = null) = NoteModel(
        title = title, content = content, typeItem = if (rows == null) TypeItem.TEXT.name else TypeItem.CHECK_LIST.name,
        listCheckList = rows?.mapIndexedTo(arrayListOf()) { i, body -> CheckList(token = "t$i", body = body, checked = i == 0) },
        typeColor = "C_BLUE", dateCreateNote = modified, modifiedTime = modified, isLock = lock)

    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { it.startToDashboard() }

    private fun MainActivity.widgetsScreen(): WidgetMain {
        navController().navigate(R.id.widgetMain)
        return screen()
    }

    /**
     * Lists the ids of widgets placed for one provider class, which is how the tests tell whether
     * a pin request was granted.
     */
    private fun idsOf(provider: Class<*>) = widgets.getAppWidgetIds(ComponentName(app, provider))

    /** Picks title on the sticky-note picker; returns the placed widget's id once it shows the note. */
    private fun pinStickyNote(activity: MainActivity, title: String, checklist: Boolean = false): Int {
        val screen = activity.widgetsScreen()
        // Selecting the sticky-note kind is what enables the add button, so the test waits for
        // that before clicking it.
        screen.binding.llItem.performClick()
        runUntil { screen.binding.tvAddToHome.isEnabled }
        screen.binding.tvAddToHome.performClick()
        val picker = activity.screen<SelectNoteToWidget>()
        // The picker starts on text notes, so a checklist title needs the tab switch before the
        // rows are searched.
        if (checklist) picker.binding.tvChecklist.performClick()
        val list = picker.binding.rvListText
        runUntil { list.childCount > 0 }
        // Picks the row by its displayed title, since the row order depends on the picker's sort.
        list.getChildAt(list.titles().indexOf(title)).performClick()
        runUntil { idsOf(NoteItemWidgetProvider::class.java).isNotEmpty() }
        // `single` fails if a second sticky-note widget got placed.
        val id = idsOf(NoteItemWidgetProvider::class.java).single()
        // The id exists before the widget has been drawn, so the test also waits until its title
        // view shows the picked note.
        runUntil { shadowOf(widgets).getViewFor(id)?.findViewById<TextView>(R.id.tvTittleWidget31)?.text == title }
        return id
    }

    @Test
    fun widgetsScreenShowsTheNewestNoteAndBothKinds() {
        store(note("Old", modified = 1), note("Camping kit", modified = 9, rows = listOf("tarp", "lantern")))
        val activity = start()
        val screen = activity.widgetsScreen().binding
        // The preview shows the note with the highest modified time, 9, rather than "Old" at 1.
        runUntil { screen.iclItem.tvTittle.text == "Camping kit" }
        // Both widget kinds are shown, and adding stays disabled until one of them is chosen.
        assertTrue(screen.llItem.isShown && screen.ivWidgetBarr.isShown && !screen.tvAddToHome.isEnabled)
        screen.tvWidgetBack.performClick()
        activity.screen<DashBoardFragment>()
        lateinit var again: WidgetMain
        // Reopens the widget screen inside `next` on `firstItemLD`, so the check that follows runs
        // after the view model has produced its first item again.
        ViewModelProvider(activity)[TextNoteViewModel::class.java].firstItemLD.next { again = activity.widgetsScreen() }
        // The preview of the checklist note lays out one child per row: tarp and lantern.
        assertEquals(2, again.binding.iclItem.llCheckList.childCount)
    }

    @Test
    fun toolsBarWidgetLinksToNewNotesAndSettings() {
        val screen = start().widgetsScreen().binding
        screen.ivWidgetBarr.performClick()
        runUntil { screen.tvAddToHome.isEnabled }
        screen.tvAddToHome.performClick()
        // Picking the tools bar places exactly one bar widget.
        assertEquals(1, idsOf(NewBarWidgetProvider::class.java).size)
        runUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.widget_added) }

        // Creates a second bar widget straight from the shadow with the bar layout, so the test
        // can tap its buttons.
        val bar = shadowOf(widgets).createWidget(NewBarWidgetProvider::class.java, R.layout.new_app_widget)
        // Each triple holds a button, the screen it should open, and the suffix expected on the
        // TYPE_ITEM_EDIT argument. The settings button has no suffix, so its argument is not
        // checked.
        for ((button, screenId, kind) in listOf(Triple(R.id.ivText, R.id.makeNoteScreen, "TextFragment"),
            Triple(R.id.icCheckList, R.id.makeNoteScreen, "CheckListFragment"), Triple(R.id.ivSetting, R.id.settingsScreen, null))) {
            val opened = tapWidget(bar, button)
            runUntil { opened.navController().currentDestination?.id == screenId }
            kind?.let { assertTrue(opened.navController().currentBackStackEntry!!.arguments!!.getString("TYPE_ITEM_EDIT")!!.endsWith(it)) }
        }
    }

    @Test
    fun stickyNoteWidgetShowsThePickedNoteAndOpensIt() {
        val prefs = app.getSharedPreferences(PrefUtils.PREF_NAME, Context.MODE_PRIVATE)
        // Turns on the PIN setting. The picker then leaves out the two locked notes, Secret and
        // Safe.
        PrefUtil(prefs, prefs.edit()).apply { setSetPin(true); setPin("1234") }
        store(note("Shopping", "milk", modified = 2), note("Secret", "code", modified = 3, lock = true),
            note("Safe", modified = 4, lock = true, rows = listOf("combination")))
        val activity = start()
        val widget = pinStickyNote(activity, "Shopping")
        val picker = activity.screen<SelectNoteToWidget>().binding
        // Only the unlocked text note is offered.
        assertEquals(listOf("Shopping"), picker.rvListText.titles())
        picker.tvChecklist.performClick()
        // The only checklist note is locked, so the checklist tab shows its no-data view instead
        // of the list.
        runUntil { picker.clNoDataRecycler.isShown && !picker.rvListText.isShown }
        val view = shadowOf(widgets).getViewFor(widget)
        // The widget body shows the note's content, and the date field is filled in.
        assertEquals("milk", view.findViewById<TextView>(R.id.tvContentWidget).text.toString())
        assertTrue(view.findViewById<TextView>(R.id.tvDateWidget).text.isNotEmpty())

        val opened = tapWidget(widget, R.id.llBodyWidget)
        // Tapping the body opens the editor on the picked note, which is found by its title.
        runUntil { opened.navController().currentDestination?.id == R.id.makeNoteScreen && opened.findViewById<TextView>(R.id.etTittle)?.text.toString() == "Shopping" }
    }

    @Test
    fun editingUpdatesTheWidgetAndDeletingTurnsItIntoNewNote() {
        store(note("Trip", "tent"))
        val widget = pinStickyNote(start(), "Trip")
        val editor = tapWidget(widget, R.id.llBodyWidget)
        runUntil { editor.findViewById<TextView>(R.id.etTittle)?.text.toString() == "Trip" }
        editor.findViewById<TextView>(R.id.etTittle).text = "Trip 2"
        // Leaving the editor with the back button saves the new title, and the widget then redraws
        // with it.
        editor.findViewById<View>(R.id.ivBack).performClick()
        runUntil { shadowOf(widgets).getViewFor(widget).findViewById<TextView>(R.id.tvTittleWidget31).text == "Trip 2" }

        val again = tapWidget(widget, R.id.llBodyWidget)
        runUntil { again.findViewById<TextView>(R.id.etTittle)?.text.toString() == "Trip 2" }
        again.findViewById<View>(R.id.ivMenu).performClick()
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.item7).performClick() // Delete
        // After the delete, the app navigates away from the editor, which the test waits for
        // before tapping the widget again.
        runUntil { again.navController().currentDestination?.id != R.id.makeNoteScreen }

        val fresh = tapWidget(widget, R.id.llBodyWidget)
        runUntil { fresh.navController().currentDestination?.id == R.id.makeNoteScreen && fresh.findViewById<View>(R.id.etTittle) != null }
        assertEquals("", fresh.findViewById<TextView>(R.id.etTittle).text.toString())
        // Once its note is deleted, the widget opens an empty editor flagged to create a new note.
        assertEquals(true, fresh.navController().currentBackStackEntry!!.arguments!!.getBoolean("ARG_CREATE_NOTE"))
    }

    @Test
    fun checklistRowsComeFromWidgetService() {
        store(note("Packing", rows = listOf("tent", "stove")))
        val widget = pinStickyNote(start(), "Packing", checklist = true)
        val rows = Robolectric.setupService(WidgetService::class.java)
            .onGetViewFactory(Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widget))
        // A RemoteViewsFactory loads its data in onDataSetChanged, so this call comes before count
        // and getViewAt are read.
        rows.onDataSetChanged()
        assertEquals(2, rows.count)
        // Row index 1 is the second checklist row, "stove". It is inflated so that its text can be
        // read.
        val row = rows.getViewAt(1).apply(app, null)
        assertEquals("stove", row.findViewById<TextView>(R.id.editText).text.toString())
    }

    @Test
    fun configureActivityLeadsToTheNotePicker() {
        store(note("Shopping"))
        val config = Robolectric.buildActivity(WidgetConfig::class.java).create().get()
        // The configure activity finishes at once and hands off to an intent, which is replayed
        // here into MainActivity to reach the picker.
        assertTrue(config.isFinishing)
        val activity = Robolectric.buildActivity(MainActivity::class.java, shadowOf(config).nextStartedActivity).setup().get()
        val list = activity.screen<SelectNoteToWidget>().binding.rvListText
        runUntil { list.childCount > 0 }
        list.getChildAt(0).performClick()
        runUntil { idsOf(NoteItemWidgetProvider::class.java).isNotEmpty() }
        // Presses back until the dashboard is reached, however many screens the picker flow left
        // on the back stack.
        while (activity.navController().currentDestination?.id != R.id.dashBoardFragment) activity.onBackPressedDispatcher.onBackPressed()
        val dashboard = activity.screen<DashBoardFragment>().binding
        // ViewPager2 keeps its pages in an internal RecyclerView as its first child, and that
        // view's layout manager reports which page is showing.
        val pages = (dashboard.vp2.getChildAt(0) as RecyclerView).layoutManager as LinearLayoutManager
        runUntil { dashboard.vp2.scrollState == ViewPager2.SCROLL_STATE_IDLE }
        // The page that is showing must match the selected tab: 1 when the checklist tab is
        // selected, otherwise 0.
        assertEquals(if (dashboard.clCheckList.isSelected) 1 else 0, pages.findFirstCompletelyVisibleItemPosition())
    }
}
