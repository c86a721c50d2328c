/*
 * Drives the note editor through Robolectric as a user would: it starts MainActivity, moves to the
 * dashboard, clicks views, menu items and dialogs, and then checks what the activity's note store
 * holds. Each test seeds the store with store(...). start() records the activity in current, so
 * the stored() helpers read notes through that activity. The current screen is read from the
 * NavHostFragment's primaryNavigationFragment. Most steps wait with runUntil, because saves, list
 * updates and screen changes land after the click that causes them.
 */
package com.prirarel.inote.ui

import android.app.AlarmManager
import android.app.DatePickerDialog
import android.app.NotificationManager
import android.app.TimePickerDialog
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.ComponentName
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.prirarel.inote.R
import com.prirarel.inote.databinding.FragmentReminderBinding
import com.prirarel.inote.databinding.LayoutPopupBinding
import com.prirarel.inote.di.RetrofitModule
import com.prirarel.inote.model.CheckList
import com.prirarel.inote.model.NoteModel
import com.prirarel.inote.page
import com.prirarel.inote.runUntil
import com.prirarel.inote.startToDashboard
import com.prirarel.inote.sharedText
import com.prirarel.inote.store
import com.prirarel.inote.storedNotes
import com.prirarel.inote.stub.SendMailServer
import com.prirarel.inote.titles
import com.prirarel.inote.ui.checklistNote.CheckListFragment
import com.prirarel.inote.ui.recyclerview.adapter.BottomSheetColorAdapter
import com.prirarel.inote.ui.recyclerview.adapter.TextAdapter
import com.prirarel.inote.ui.textNote.ReminderFragment
import com.prirarel.inote.ui.textNote.TextFragment
import com.prirarel.inote.ui.textNote.bottomSheetDialog.NoteBottomSheetDialog
import com.prirarel.inote.util.PrefUtil
import com.prirarel.inote.util.PrefUtils
import com.prirarel.inote.util.TypeColorNote
import com.prirarel.inote.util.TypeItem
import com.prirarel.inote.util.WORK_TAG_NOTIFICATION
import com.prirarel.inote.util.currentType
import com.prirarel.inote.widget.NoteItemWidgetProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

/** The note editor (makeNoteScreen) as a user works it: write, leave, edit, its menu, colour, lock, reminder. */
@RunWith(RobolectricTestRunner::class)
class EditorTest {
    /**
     * The Robolectric application, used for system-service shadows and for finding the latest
     * popup window.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The same preferences file the lock test writes the PIN into and reads the new PIN back from.
     */
    private val prefs = app.getSharedPreferences(PrefUtils.PREF_NAME, Context.MODE_PRIVATE)

    /**
     * currentType is a top-level var, so a value left by one test would otherwise carry into the
     * next.
     */
    @After
    fun resetType() { currentType = TypeColorNote.DEFAULT.name }

    /**
     * Builds a plain text note with colour A_ORANGE, creation and modified time 1 and token "t".
     * Tests that need an order copy it with a larger modifiedTime: a note at 2 lists above one
     * left at 1.
     */
    private fun text(title: String, content: String = "") = NoteModel(title = title, content = content, typeItem = TypeItem.TEXT.name,
        typeColor = "A_ORANGE", dateCreateNote = 1, modifiedTime = 1, token = "t")

    /** The last started activity; the stored notes are read through its note store. */
    private lateinit var current: MainActivity

    /**
     * Reads the values of current's note store, so it only works after start() has set current.
     */
    private fun stored(): List<NoteModel> = current.storedNotes().values.toList()

    /**
     * single() throws unless exactly one stored note has this title, so tests keep titles unique.
     */
    private fun stored(title: String) = stored().single { it.title == title }

    /**
     * setup() takes the activity through create, start and resume. current is set before
     * startToDashboard, so stored() works straight away.
     */
    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { current = it; it.startToDashboard() }

    /**
     * The cast fails if another screen is primary, so call this only while the dashboard shows.
     */
    private fun MainActivity.dashboard() = host().primaryNavigationFragment as DashBoardFragment

    /**
     * The Notes page's list, found through the page helper.
     */
    private fun MainActivity.list(): RecyclerView = page<TextFragment>().binding.rvListText

    /** The Checklist page's list, once the page is there. */
    private fun MainActivity.checklists() = supportFragmentManager.fragments.filterIsInstance<CheckListFragment>().singleOrNull()?.binding?.rvListText

    /**
     * The NavHostFragment's child manager; its primaryNavigationFragment is the screen now shown.
     */
    private fun MainActivity.host() = (supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment).childFragmentManager

    /** The editor once it shows (and, when given, has loaded the note titled title). */
    private fun MainActivity.editor(title: String? = null): WriteNoteFragment {
        // Waiting for the title as well as isResumed keeps callers from editing before the note
        // has loaded into etTittle. A null title skips that check, for a new, empty note.
        runUntil {
            (host().primaryNavigationFragment as? WriteNoteFragment)
                ?.run { isResumed && (title == null || binding.etTittle.text.toString() == title) } == true
        }
        // After the wait this cast cannot fail.
        return host().primaryNavigationFragment as WriteNoteFragment
    }

    /** Starts on the stored note (titled title) and opens it from the Notes list. */
    private fun open(title: String): Pair<MainActivity, WriteNoteFragment> {
        // The wait ends only when the Notes list holds just this one title, so the test's store
        // must put no other text note there.
        val activity = start()
        runUntil { activity.list().titles() == listOf(title) }
        // With a single row, child 0 is the note to open.
        activity.list().getChildAt(0).performClick()
        return activity to activity.editor(title)
    }

    /**
     * Clicks the back arrow and waits for the dashboard. Callers then wait on the store, because
     * the edited note shows up there after leaving.
     */
    private fun MainActivity.leave() {
        editor().binding.ivBack.performClick()
        runUntil { host().primaryNavigationFragment is DashBoardFragment }
    }

    /** Opens the editor menu and clicks its item. */
    private fun WriteNoteFragment.menu(item: (LayoutPopupBinding) -> View) {
        // Binds the popup's content view to LayoutPopupBinding, so the caller picks an entry such
        // as item1 to item7 by its binding field.
        binding.ivMenu.performClick()
        item(LayoutPopupBinding.bind(shadowOf(app).latestPopupWindow.contentView)).performClick()
    }

    @Test
    fun createsATextNoteAndLeavesByTheArrowOrSystemBack() {
        // An empty store, so the new notes are the only ones listed.
        store()
        val activity = start()
        val dashboard = activity.dashboard()
        // The dashboard starts on the Notes page, so the floating button here opens the editor for
        // a text note.
        dashboard.binding.cvFB.performClick()
        activity.editor().binding.apply { etTittle.setText("Shopping"); etContent.setText("milk") }
        activity.leave()
        runUntil { activity.list().titles() == listOf("Shopping") }
        dashboard.binding.cvFB.performClick()
        activity.editor().binding.etTittle.setText("Trip")
        // The second note leaves by system back instead of the arrow, and must be stored all the
        // same.
        activity.onBackPressedDispatcher.onBackPressed()
        // Compared as a set, so the order the two notes list in does not matter.
        runUntil { activity.list().titles().toSet() == setOf("Shopping", "Trip") }
        assertEquals("milk", stored("Shopping").content)
    }

    @Test
    fun createsAChecklistTicksAndDeletesRows() {
        store()
        val activity = start()
        val dashboard = activity.dashboard()
        // Switches to the Checklist page. Waiting for the Notes tab to lose its selection makes
        // the floating button then create a checklist.
        dashboard.binding.clCheckList.performClick()
        runUntil { !dashboard.binding.clNote.isSelected }
        dashboard.binding.cvFB.performClick()
        val b = activity.editor().binding
        // Adds three rows, then waits for all three to be laid out before reaching them by child
        // index.
        repeat(3) { b.tvAddItem.performClick() }
        runUntil { b.rvCheckList.childCount == 3 }
        listOf("eggs", "milk", "tea").forEachIndexed { i, s -> b.rvCheckList.getChildAt(i).findViewById<EditText>(R.id.editText).setText(s) }
        // Ticks row 0 (eggs), then deletes row 1 (milk). That leaves eggs ticked and tea unticked,
        // as the final assert expects.
        b.rvCheckList.getChildAt(0).findViewById<View>(R.id.checkBox).performClick()
        b.rvCheckList.getChildAt(1).findViewById<View>(R.id.ivCloseDelete).performClick()
        b.etTittle.setText("Groceries")
        activity.leave()
        runUntil { activity.checklists()?.titles() == listOf("Groceries") }
        assertEquals(listOf("eggs" to true, "tea" to false), stored().single().listCheckList!!.map { it.body to it.checked })
    }

    @Test
    fun saveRulesUnchangedNotWrittenChangedRowsFlagged() {
        // Two stored rows with tokens "a" and "b". The tokens are what the update flags are
        // checked against below.
        val rows = arrayListOf(CheckList(token = "a", body = "eggs"), CheckList(token = "b", body = "tea"))
        store(text("Memo", "old"), NoteModel(title = "List", typeItem = TypeItem.CHECK_LIST.name, listCheckList = rows,
            typeColor = "A_ORANGE", dateCreateNote = 2, modifiedTime = 2, token = "l"))
        // var, because editor is reassigned when the checklist is opened later.
        var (activity, editor) = open("Memo")
        activity.leave()
        // A fixed pause, then modifiedTime still at 1, shows that leaving without a change writes
        // nothing. A wait-until cannot prove that something did not happen.
        Thread.sleep(300)
        assertEquals(1L, stored("Memo").modifiedTime)
        activity.list().getChildAt(0).performClick()
        activity.editor("Memo").binding.etContent.setText("new")
        activity.leave()
        runUntil { stored("Memo").content == "new" }
        // Changed content is stored with a new modifiedTime.
        assertNotEquals(1L, stored("Memo").modifiedTime)
        // The checklist: a changed row is flagged by its token, a new row is not.
        activity.dashboard().binding.clCheckList.performClick()
        runUntil { activity.checklists()?.titles() == listOf("List") }
        activity.checklists()!!.getChildAt(0).performClick()
        editor = activity.editor("List")
        // Waits for both stored rows before clicking row 1.
        runUntil { editor.binding.rvCheckList.childCount == 2 }
        // Ticks row 1 (tea, token "b"), the row expected to be flagged.
        editor.binding.rvCheckList.getChildAt(1).findViewById<View>(R.id.checkBox).performClick()
        // The new third row must come back with update false.
        editor.binding.tvAddItem.performClick()
        activity.leave()
        // Expected flags: row "a" untouched (false), row "b" ticked (true), new row (false).
        runUntil { stored("List").listCheckList!!.size == 3 }
        assertEquals(listOf(false, true, false), stored("List").listCheckList!!.map { it.update })
    }

    @Test
    fun undoAndRedoATextEdit() {
        store(text("Memo", "one"))
        val (_, editor) = open("Memo")
        val b = editor.binding
        // One edit gives one undo step. Undo restores "one" and enables redo; redo brings back
        // "two" and, with nothing left to redo, disables the button again.
        b.etContent.setText("two")
        b.ivUndo.performClick()
        assertEquals("one", b.etContent.text.toString())
        assertTrue(b.ivRedo.isEnabled)
        b.ivRedo.performClick()
        assertEquals("two", b.etContent.text.toString())
        assertFalse(b.ivRedo.isEnabled)
    }

    @Test
    fun pinShowsAToastAndListsTheNoteFirst() {
        // Memo's modifiedTime of 2 lists it above Pin me at 1, so Pin me starts second.
        store(text("Memo").copy(modifiedTime = 2), text("Pin me"))
        val activity = start()
        runUntil { activity.list().titles() == listOf("Memo", "Pin me") }
        activity.list().getChildAt(1).performClick()
        // item1 pins the note.
        activity.editor("Pin me").menu { it.item1.root }
        // The toast uses a custom view, so its text is read from tvContent.
        assertEquals("Pinned to the top", ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tvContent).text.toString())
        activity.leave()
        // After leaving, the pinned note lists first despite its older modifiedTime.
        runUntil { activity.list().titles() == listOf("Pin me", "Memo") }
    }

    /** The reminder screen, once resumed and, for a stored note, once it has read the note. */
    private fun MainActivity.reminder(stored: Boolean = true): FragmentReminderBinding {
        // For a stored note, this also waits for viewModelTextNote's LiveData to hold the note, so
        // the screen is not used before its data arrives. stored = false skips this for a note not
        // yet in the store.
        runUntil {
            (host().primaryNavigationFragment as? ReminderFragment)
                ?.run { isResumed && (!stored || viewModelTextNote.getItemWithIdsLD().value != null) } == true
        }
        return (host().primaryNavigationFragment as ReminderFragment).binding
    }

    @Test
    fun reminderWithAlarmPostsANotificationAndRepeats() {
        store(text("Call mum"))
        val (activity, editor) = open("Call mum")
        // item2 opens the reminder screen.
        editor.menu { it.item2.root }
        val reminder = activity.reminder()
        reminder.clDate.performClick()
        // Calls the date listener directly. The month argument 0 is January, as Calendar months
        // start at 0.
        shadowOf(ShadowDialog.getLatestDialog() as DatePickerDialog).onDateSetListenerCallback.onDateSet(null, 2030, 0, 2)
        reminder.clReminderTime.performClick()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(9, 30) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        reminder.clRepeat.performClick()
        // Picks Daily from the repeat popup menu.
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(R.id.daily, 0)
        // Turns the alarm switch on before saving.
        reminder.switchAlarmValue.performClick()
        reminder.tvButtonSave.performClick()
        // The expected trigger time, built in the local time zone from the picked date and time,
        // with seconds and milliseconds at 0.
        val time = Calendar.getInstance().apply { set(2030, 0, 2, 9, 30, 0); set(Calendar.MILLISECOND, 0) }.timeInMillis
        runUntil { stored().single().isAlarm == true }
        assertEquals(listOf<Any?>(time, "DAILY", 1), stored().single().run { listOf(dateReminder, typeRepeat, repeatValue) })
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        // Exactly one alarm is scheduled, at the picked time.
        val alarm = alarms.scheduledAlarms.single()
        assertEquals(time, alarm.triggerAtTime)
        // Firing the alarm posts the notification later, so the next step waits for it.
        alarms.fireAlarm(alarm)
        val notes = shadowOf(app.getSystemService(NotificationManager::class.java))
        runUntil { notes.allNotifications.isNotEmpty() }
        // The notification is looked up by the WORK_TAG_NOTIFICATION tag and the note's ids value
        // as its id.
        val notification = notes.getNotification(WORK_TAG_NOTIFICATION, stored().single().ids!!)
        assertEquals("Call mum", shadowOf(notification).contentTitle)
        // Tapping the notification opens MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component?.className)
        // A daily repeat reschedules one day on: 24 * 3600_000 = 86,400,000 ms after the first
        // trigger time.
        assertEquals(time + 24 * 3600_000L, alarms.scheduledAlarms.single().triggerAtTime)
        // The notification takes the title the note has when the alarm fires.
        activity.editor().binding.etTittle.setText("Dentist")
        activity.leave()
        runUntil { stored().single().title == "Dentist" }
        // Fires the rescheduled alarm, after the rename has been stored.
        alarms.fireAlarm(alarms.scheduledAlarms.single())
        runUntil { shadowOf(notes.getNotification(WORK_TAG_NOTIFICATION, stored().single().ids!!)).contentTitle == "Dentist" }
        // A note in the recycle bin is no longer reminded, and its reminder does not repeat.
        activity.list().getChildAt(0).performClick()
        // item7 moves the note to the recycle bin, which sets isDelete.
        activity.editor("Dentist").menu { it.item7.root }
        runUntil { stored().single().isDelete == true }
        // Clears earlier notifications, so an empty list afterwards shows that nothing new was
        // posted.
        app.getSystemService(NotificationManager::class.java).cancelAll()
        alarms.fireAlarm(alarms.scheduledAlarms.single())
        // Runs any main-looper work started by the fired alarm before asserting.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(notes.allNotifications.isEmpty() && alarms.scheduledAlarms.isEmpty())
    }

    @Test
    fun reminderOnANewNoteGetsItsAlarmOnceStored() {
        store()
        val activity = start()
        activity.dashboard().binding.cvFB.performClick()
        activity.editor().apply { binding.etTittle.setText("New"); menu { it.item2.root } }
        // stored = false, because this note is not yet in the store. The alarm is switched on with
        // the screen's default date and time.
        activity.reminder(stored = false).apply { switchAlarmValue.performClick(); tvButtonSave.performClick() }
        activity.leave()
        // The note's alarm flag is only checked once leaving has stored the note.
        runUntil { stored().singleOrNull()?.isAlarm == true }
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        runUntil { alarms.scheduledAlarms.size == 1 }
        // Turning the alarm off cancels it.
        runUntil { activity.list().childCount == 1 }
        activity.list().getChildAt(0).performClick()
        activity.editor("New").menu { it.item2.root }
        // Clicking the switch again turns the alarm off.
        activity.reminder().apply { switchAlarmValue.performClick(); tvButtonSave.performClick() }
        runUntil { stored().single().isAlarm == false }
        // Turning the alarm off leaves no alarm scheduled.
        assertTrue(alarms.scheduledAlarms.isEmpty())
    }

    @Test
    fun archiveAndDeleteTakeTheNoteOffTheList() {
        // Gone has the newer modifiedTime, so it lists first and Old is row 1.
        store(text("Old"), text("Gone").copy(modifiedTime = 2))
        val activity = start()
        runUntil { activity.list().titles() == listOf("Gone", "Old") }
        activity.list().getChildAt(1).performClick()
        // item3 archives the note, which takes it off the Notes list.
        activity.editor("Old").menu { it.item3.root }
        runUntil { activity.list().titles() == listOf("Gone") }
        activity.list().getChildAt(0).performClick()
        // item7 deletes Gone, leaving the page empty.
        activity.editor("Gone").menu { it.item7.root }
        runUntil { activity.page<TextFragment>().binding.clNoData.isShown && stored().any { it.isDelete == true } }
        // Old is archived but not deleted; Gone is deleted but not archived.
        assertEquals(listOf("Old" to true, "Gone" to false), stored().map { it.title to it.isArchive })
        assertEquals(listOf(false, true), stored().map { it.isDelete })
    }

    @Test
    fun addWidgetPinsTheNoteWidget() {
        store(text("Sticky"))
        // Lets the shadow widget manager accept pin requests, so adding a widget can go through.
        shadowOf(AppWidgetManager.getInstance(app)).setRequestPinAppWidgetSupported(true)
        val (_, editor) = open("Sticky")
        // item4 asks to pin the note widget.
        editor.menu { it.item4.root }
        // The launcher (Robolectric's) places the widget and calls back with its id: it shows the note.
        val manager = shadowOf(AppWidgetManager.getInstance(app))
        // single() asserts that exactly one widget of this provider was placed.
        val id = AppWidgetManager.getInstance(app).getAppWidgetIds(ComponentName(app, NoteItemWidgetProvider::class.java)).single()
        runUntil { manager.getViewFor(id)?.findViewById<TextView>(R.id.tvTittleWidget31)?.text.toString() == "Sticky" }
        // The widget id is stored against the note's ids.
        assertEquals(id, PrefUtils.getIdWidget(app, stored().single().ids!!))
    }

    @Test
    fun swapTurnsLinesIntoRowsAndBack() {
        // Two content lines that swapping should turn into two rows.
        store(text("Memo", "eggs\ntea"))
        val (activity, editor) = open("Memo")
        // item5 swaps the text into a checklist, one row per line.
        editor.menu { it.item5.root }
        val b = editor.binding
        runUntil { b.rvCheckList.childCount == 2 }
        assertEquals("tea", b.rvCheckList.getChildAt(1).findViewById<EditText>(R.id.editText).text.toString())
        // Swapping back joins the rows with newlines into etContent.
        editor.menu { it.item5.root }
        assertEquals(true to "eggs\ntea", b.etContent.isShown to b.etContent.text.toString())
        // A third swap leaves the note a checklist, which is then stored as one.
        editor.menu { it.item5.root }
        activity.leave()
        runUntil { stored().single().typeItem == TypeItem.CHECK_LIST.name }
        assertEquals(listOf("eggs", "tea"), stored().single().listCheckList!!.map { it.body })
    }

    @Test
    fun shareSendsTheNoteText() {
        store(text("Memo", "milk"))
        val (activity, editor) = open("Memo")
        // item6 shares the note; the shared text is the title, a newline, then the content.
        editor.menu { it.item6.root }
        assertEquals("Memo\nmilk", activity.sharedText())
    }

    @Test
    fun colourSheetChangesTheNoteColour() {
        store(text("Memo"))
        val (activity, editor) = open("Memo")
        // ivTypeBox opens the colour sheet.
        editor.binding.ivTypeBox.performClick()
        // A lambda, so each call looks again and returns null once the sheet is dismissed.
        val sheet = { activity.supportFragmentManager.fragments.filterIsInstance<NoteBottomSheetDialog>().singleOrNull() }
        lateinit var rv: RecyclerView
        runUntil { (sheet()?.view?.findViewById<RecyclerView>(R.id.rvItemType)?.also { rv = it }?.childCount ?: 0) > 1 }
        // Finds C_BLUE's position in the adapter's data, not among the views.
        val i = (rv.adapter as BottomSheetColorAdapter).getListColor().indexOfFirst { it.color == "C_BLUE" }
        // The !! needs that row to be laid out; the wait above ensures at least two rows are.
        rv.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<View>(R.id.llItemType).performClick()
        // Picking a colour closes the sheet and sets the editor's currentColor.
        runUntil { sheet() == null && editor.currentColor == "C_BLUE" }
        activity.leave()
        runUntil { stored().single().typeColor == "C_BLUE" }
    }

    @Test
    fun lockAsksForThePinAndAForgottenPinIsResetByMailedCode() {
        // Turns the PIN lock on with PIN 1234 and sets the address the reset code is mailed to.
        PrefUtil(prefs, prefs.edit()).apply { setSetPin(true); setPin("1234"); email = "me@example.com" }
        // A local mail stub on a free port. Its URL goes into the system property named by
        // RetrofitModule; the finally block clears it and stops the server.
        val server = SendMailServer().start(0)
        System.setProperty(RetrofitModule.MAIL_BASE_URL_PROPERTY, server.baseUrl())
        try {
            store(text("Secret"))
            var (activity, editor) = open("Secret")
            // Locking a note needs no PIN.
            editor.binding.ivLock.performClick()
            runUntil { stored().single().isLock }
            activity.leave()
            // Waits until the adapter holds the locked note and its row is laid out before tapping
            // it.
            runUntil { (activity.list().adapter as TextAdapter).currentList.single().isLock && activity.list().childCount == 1 }
            activity.list().getChildAt(0).performClick()
            // The PIN entry is ghost_input or pinView, depending on the dialog shown. The helper
            // types the PIN, confirms, and returns the dialog for checks.
            fun dialog(pin: String) = ShadowDialog.getLatestDialog()!!.apply {
                (findViewById<EditText>(R.id.ghost_input) ?: findViewById(R.id.pinView)).setText(pin)
                findViewById<View>(R.id.tvConfirm).performClick()
            }
            // The right PIN opens the locked note.
            dialog("1234")
            editor = activity.editor("Secret")
            // Unlocking asks again: a wrong PIN is refused, a forgotten one is reset by the mailed code.
            editor.binding.ivLock.performClick()
            // A wrong PIN keeps the dialog open and shows tvWrongPass.
            assertTrue(dialog("9999").run { isShowing && findViewById<View>(R.id.tvWrongPass).isShown })
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvForgotPass).performClick()
            // Waits up to 10,000 ms for one mail and takes its code.
            val otp = server.awaitMails(1, 10_000).single().otp
            // A wrong code is refused with tvWrongOtp.
            assertTrue(dialog("0000").run { isShowing && findViewById<View>(R.id.tvWrongOtp).isShown })
            // The mailed code is accepted; the next entry sets the new PIN 5678.
            dialog(otp)
            dialog("5678")
            // The new PIN is kept in preferences.
            assertEquals("5678", PrefUtil(prefs, prefs.edit()).pin)
            editor.binding.ivLock.performClick()
            // Unlocking needs the new PIN.
            dialog("5678")
            runUntil { !stored().single().isLock }
        } finally {
            System.clearProperty(RetrofitModule.MAIL_BASE_URL_PROPERTY)
            server.stop()
        }
    }
}
