/*
 * Robolectric tests that work selection mode on the Notes page through real views and check both
 * the drawn list and the stored notes. Each test starts with select, which stores the notes,
 * starts MainActivity, long-presses one card and waits in settle until the selection screen shows
 * a steady list. Actions then go through performClick, and runUntil polls until the expected view
 * or database state appears. tapAndReload pairs a click with settle for actions that reload the
 * list. The PIN tests write preferences through PrefUtil before the app starts, and the mail test
 * points the app at a local SendMailServer through a system property that it clears in finally.
 */
package com.prirarel.inote.ui

import android.app.Dialog
import android.appwidget.AppWidgetManager
import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.prirarel.inote.R
import com.prirarel.inote.databinding.LayoutMessagePopupWindowBinding
import com.prirarel.inote.di.RetrofitModule
import com.prirarel.inote.model.NoteModel
import com.prirarel.inote.page
import com.prirarel.inote.runUntil
import com.prirarel.inote.screen
import com.prirarel.inote.startToDashboard
import com.prirarel.inote.sharedText
import com.prirarel.inote.store
import com.prirarel.inote.storedNotes
import com.prirarel.inote.stub.SendMailServer
import com.prirarel.inote.titles
import com.prirarel.inote.ui.recyclerview.adapter.BottomSheetColorAdapter
import com.prirarel.inote.ui.textNote.SelectedFragment
import com.prirarel.inote.ui.textNote.TextFragment
import com.prirarel.inote.ui.textNote.TextNoteViewModel
import com.prirarel.inote.ui.textNote.bottomSheetDialog.NoteBottomSheetDialog
import com.prirarel.inote.util.PrefUtil
import com.prirarel.inote.util.PrefUtils
import com.prirarel.inote.util.TypeItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Selection mode (long press on a note on the Notes page), as a user works it. */
@RunWith(RobolectricTestRunner::class)
class SelectionTest {
    /**
     * Builds a text note with a fixed colour and creation date. The tests rely on the list showing
     * higher modified values first: A(3), B(2), C(1) appear in that order, so the press index
     * picks a note by that ordering.
     */
    private fun note(title: String, content: String = "", modified: Long = 1, lock: Boolean = false) =
        NoteModel(title = title, content = content, typeItem = TypeItem.TEXT.name, typeColor = "A_ORANGE", dateCreateNote = 1,
            modifiedTime = modified, isLock = lock)

    /** Stores notes, starts the app and long-presses the card at press on the Notes page. */
    private fun select(vararg notes: NoteModel, press: Int = 0): Pair<MainActivity, SelectedFragment> {
        store(*notes)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.startToDashboard()
        val page = activity.page<TextFragment>()
        // Waits until every stored note has a laid-out card; before that, getChildAt(press) could
        // return null.
        runUntil { page.binding.rvListText.childCount == notes.size }
        // The list instance from before the press lets settle tell a fresh load apart by
        // reference, not by content.
        val before = ViewModelProvider(activity)[TextNoteViewModel::class.java].textNoteLiveData.value
        page.binding.rvListText.getChildAt(press).performLongClick()
        val screen = activity.screen<SelectedFragment>()
        // The long press triggers its own list load on the selection screen, so the screen is only
        // handed back once that load has settled.
        screen.settle(before)
        return activity to screen
    }

    /** Waits until the screen shows the notes of the list loads after before and no other load comes for a while. */
    private fun SelectedFragment.settle(before: List<NoteModel>?) {
        // Counts consecutive polls in which nothing changed; any change resets it to zero.
        var quiet = 0
        var last: List<NoteModel>? = null
        runUntil {
            val now = viewModelTextNote.textNoteLiveData.value
            // Identity (===) is used per element, so the adapter must hold the very objects in
            // listLocal, not equal copies.
            val shown = adapterText.currentList.size == listLocal.size && adapterText.currentList.withIndex().all { it.value === listLocal[it.index] }
            // A poll counts as quiet only if the live data holds a list other than before, that
            // list is the same instance as on the previous poll, and the adapter shows it. With
            // before = null, a null value never counts, so settle(null) waits for any non-null
            // list to hold still.
            quiet = if (now !== before && now === last && shown) quiet + 1 else 0
            last = now
            // Ends after 11 quiet polls in a row, for example counts 1, 2, …, 11, so a second load
            // arriving shortly after the first restarts the wait.
            quiet > 10
        }
    }

    /** Taps view and waits for the list load it causes. */
    private fun SelectedFragment.tapAndReload(view: View) {
        // Read before the click, so that settle waits for the load caused by this tap rather than
        // accepting the current list.
        val before = viewModelTextNote.textNoteLiveData.value
        view.performClick()
        settle(before)
    }

    /**
     * Returns titles only for cards attached to the RecyclerView, in child order, whose selection
     * overlay is visible.
     */
    private fun RecyclerView.selected() = (0 until childCount).map { getChildAt(it) }
        .filter { it.findViewById<View>(R.id.viewBgSelected).isShown }.map { it.findViewById<TextView>(R.id.tvTittle).text.toString() }

    /**
     * Waits for the screen's own toast layout (iclToastCustom), not a system Toast, showing
     * exactly this text.
     */
    private fun SelectedFragment.toastShows(text: String) =
        runUntil { binding.iclToastCustom.root.isShown && binding.iclToastCustom.tvContent.text == text }

    @Test
    fun longPressPreselectsThenSelectMoreAndSelectAll() {
        // With A(3), B(2), C(1), press = 1 long-presses B.
        val (activity, screen) = select(note("A", modified = 3), note("B", modified = 2), note("C"), press = 1)
        val b = screen.binding
        // The long press preselects only the pressed card, and the counter reads "1 " followed by
        // the label.
        assertEquals(listOf("B"), b.rvListText.selected())
        assertEquals("1 " + activity.getString(R.string.selectedLabel), b.tvNote.text.toString())
        // Child 2 is C; tapping it adds it to the selection.
        b.rvListText.getChildAt(2).performClick()
        runUntil { b.rvListText.selected() == listOf("B", "C") }
        b.ivSelectAll.performClick()
        runUntil { b.rvListText.selected() == listOf("A", "B", "C") }
        // After selecting all, the button's content description flips to un-select, and a second
        // tap clears every card.
        assertEquals(activity.getString(R.string.unSelectAll), b.ivSelectAll.contentDescription)
        b.ivSelectAll.performClick()
        runUntil { b.rvListText.selected().isEmpty() }
        assertEquals("0 " + activity.getString(R.string.selectedLabel), b.tvNote.text.toString())
    }

    @Test
    fun pinsTheSelection() {
        val (activity, screen) = select(note("A"))
        screen.tapAndReload(screen.binding.ivPined)
        val a = activity.storedNotes()["A"]!!
        // Pinning sets the stored flag and date and shows the pin icon on the card.
        assertTrue(a.isPinned == true && a.datePinned != null && screen.binding.rvListText.getChildAt(0).findViewById<View>(R.id.ivPinned).isShown)
        // Pinning reports through a system Toast, read via ShadowToast, unlike archive and delete,
        // which use the in-screen toast.
        val toast = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tvContent)
        assertEquals(activity.getString(R.string.pinnedToTheTopLabel), toast.text.toString())
        screen.tapAndReload(screen.binding.ivPined)
        // A second tap unpins and clears the pin date to null.
        assertEquals(false to null, activity.storedNotes()["A"]!!.let { it.isPinned to it.datePinned })
    }

    @Test
    fun archivesAndDeletesToTheBin() {
        // A (modified 2) is first and therefore preselected by the default press of 0.
        val (activity, screen) = select(note("A", modified = 2), note("B"))
        val b = screen.binding
        screen.tapAndReload(b.ivArchive)
        screen.toastShows(activity.getString(R.string.noteArchiveLabel) + ".")
        // The archived note leaves the list and is flagged in the database.
        runUntil { b.rvListText.titles() == listOf("B") && activity.storedNotes()["A"]?.isArchive == true }
        // Tapping the one card left, B, selects it before delete.
        b.rvListText.getChildAt(0).performClick()
        b.ivDelete.performClick()
        // Deleting moves B to the bin, and with no cards left the empty-state view shows.
        runUntil { activity.storedNotes()["B"]?.isDelete == true && b.clNoData.isShown }
        screen.toastShows(activity.getString(R.string.noteDeletedLabel) + ".")
    }

    @Test
    fun nothingSelectedChangesNothing() {
        val (activity, screen) = select(note("A"))
        val b = screen.binding
        // Tapping the only preselected card deselects it, leaving nothing selected.
        b.rvListText.getChildAt(0).performClick()
        runUntil { b.rvListText.selected().isEmpty() }
        b.ivArchive.performClick()
        b.ivDelete.performClick()
        // Second item of the extend popup: the widget action.
        b.ivExtend.performClick()
        b.iclExtend.iclSecondItem.root.performClick()
        // The popup closes even though there is nothing to act on.
        runUntil { !b.iclExtend.root.isShown }
        // None of the three actions reports anything or changes either flag when the selection is
        // empty.
        assertFalse(b.iclToastCustom.root.isShown)
        val a = activity.storedNotes()["A"]!!
        assertEquals(listOf(false, false), listOf(a.isArchive, a.isDelete))
    }

    @Test
    fun recoloursTheSelectionThroughTheSheet() {
        // A is first and preselected; B stays unselected.
        val (activity, screen) = select(note("A", modified = 2), note("B"))
        screen.binding.ivColor.performClick()
        // Set inside runUntil once the sheet's colour list has laid out more than one row.
        lateinit var rv: RecyclerView
        runUntil {
            val sheet = activity.supportFragmentManager.fragments.filterIsInstance<NoteBottomSheetDialog>().singleOrNull()
            (sheet?.view?.findViewById<RecyclerView>(R.id.rvItemType)?.also { rv = it }?.childCount ?: 0) > 1
        }
        // Looks the colour up by name in the adapter's list, so the test does not depend on where
        // it sits in the sheet.
        val i = (rv.adapter as BottomSheetColorAdapter).getListColor().indexOfFirst { it.color == "C_BLUE" }
        rv.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<View>(R.id.llItemType).performClick()
        screen.toastShows(activity.getString(R.string.colorChangeLabel) + ".")
        runUntil { activity.storedNotes()["A"]?.typeColor == "C_BLUE" }
        // The unselected note keeps its colour.
        assertEquals("A_ORANGE", activity.storedNotes()["B"]!!.typeColor)
        // The recoloured list is diffed off the main thread before the adapter holds it.
        runUntil { screen.adapterText.currentList.any { it.typeColor == "C_BLUE" } }
        // The order stays A then B, following modifiedTime.
        assertEquals(listOf("C_BLUE", "A_ORANGE"), screen.adapterText.currentList.map { it.typeColor })
    }

    private fun SelectedFragment.extendItem(): LayoutMessagePopupWindowBinding {
        binding.ivExtend.performClick()
        return binding.iclExtend
    }

    @Test
    fun sharesTheSelection() {
        // Shopping (modified 2) is preselected; tapping child 1 adds Trip.
        val (activity, screen) = select(note("Shopping", "milk", modified = 2), note("Trip", "tent"))
        screen.binding.rvListText.getChildAt(1).performClick()
        screen.extendItem().iclFirstItem.root.performClick()
        // Each note is shared as title, newline, content; notes are joined by a blank line, in
        // list order.
        assertEquals("Shopping\nmilk\n\nTrip\ntent", activity.sharedText())
    }

    @Test
    fun addsTheFirstSelectedNoteAsAWidget() {
        val (activity, screen) = select(note("A"))
        val ids = activity.storedNotes()["A"]!!.ids
        // A launcher that can't pin widgets: nothing waits for a widget.
        screen.extendItem().iclSecondItem.root.performClick()
        // With pinning unsupported, no pending widget id is stored and the value stays -1.
        assertEquals(-1, PrefUtils.getCreateWidget(activity))
        // Once the launcher reports pin support, the same tap records the first selected note's
        // id.
        shadowOf(AppWidgetManager.getInstance(activity)).setRequestPinAppWidgetSupported(true)
        screen.extendItem().iclSecondItem.root.performClick()
        assertEquals(ids, PrefUtils.getCreateWidget(activity))
    }

    /**
     * A getter, so each use reads the same preferences file PrefUtils uses, from the current test
     * application.
     */
    private val prefs get() = RuntimeEnvironment.getApplication().getSharedPreferences(PrefUtils.PREF_NAME, Context.MODE_PRIVATE)

    /**
     * Gives the lock actions a stored PIN and recovery email before the app starts.
     */
    private fun setPin() = PrefUtil(prefs, prefs.edit()).apply { isSetPin = true; pin = "1234"; email = "me@example.com" }

    private fun Dialog.enter(code: String, wrong: Int) {
        // The PIN dialog's pinView is an EditText; the code dialogs type into CustomPinView's ghost_input.
        findViewById<View>(R.id.pinView).let { it as? EditText ?: it.findViewById(R.id.ghost_input) }.setText(code)
        findViewById<View>(R.id.tvConfirm).performClick()
        // A rejected code keeps the dialog open with its error label shown. An accepted one closes
        // it, so both sides are false. Either way, the two must match.
        assertEquals(isShowing, findViewById<View>(wrong).isShown)
    }

    @Test
    fun locksAndUnlocksWithThePin() {
        // The PIN is set before the app starts.
        setPin()
        val (activity, screen) = select(note("A"))
        // Third item of the extend popup toggles the lock; locking an unlocked note asks for
        // nothing.
        screen.extendItem().iclColor.root.performClick()
        screen.toastShows(activity.getString(R.string.lock))
        runUntil { activity.storedNotes()["A"]?.isLock == true }
        // Waits for the reload after locking, so that the next popup acts on the locked note.
        screen.settle(null)
        screen.extendItem().iclColor.root.performClick()
        // Unlocking asks for the PIN in a dialog.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.enter("0000", R.id.tvWrongPass)
        // A wrong PIN leaves the dialog open and the note locked.
        assertTrue(dialog.isShowing && activity.storedNotes()["A"]!!.isLock)
        dialog.enter("1234", R.id.tvWrongPass)
        screen.toastShows(activity.getString(R.string.un_lock))
        runUntil { activity.storedNotes()["A"]?.isLock == false }
    }

    @Test
    fun forgottenPinIsResetByTheMailedCode() {
        setPin()
        val server = SendMailServer().start(0)
        // Set before the app starts, so that its mail client is built against the local server's
        // URL; finally clears it for later tests.
        System.setProperty(RetrofitModule.MAIL_BASE_URL_PROPERTY, server.baseUrl())
        try {
            // A locked note makes the lock item open the PIN dialog, which has the forgotten-PIN
            // link.
            val (activity, screen) = select(note("A", lock = true))
            screen.extendItem().iclColor.root.performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvForgotPass).performClick()
            // Waits up to 10,000 ms for exactly one mail.
            val mail = server.awaitMails(1, 10_000).single()
            assertEquals("me@example.com", mail.mailto)
            val otp = ShadowDialog.getLatestDialog()
            // Picks a code that always differs from the mailed one, so this entry is always wrong.
            otp.enter(if (mail.otp == "1000") "1001" else "1000", R.id.tvWrongOtp)
            otp.enter(mail.otp, R.id.tvWrongOtp)
            val newPin = ShadowDialog.getLatestDialog()
            // The two-digit entry is rejected; 5678 is accepted and stored as the new PIN.
            newPin.enter("12", R.id.tvWrongPass)
            newPin.enter("5678", R.id.tvWrongPass)
            assertEquals("5678", PrefUtil(prefs, prefs.edit()).pin)
            // Resetting the PIN leaves the note's lock in place.
            assertTrue(activity.storedNotes()["A"]!!.isLock)
        } finally {
            System.clearProperty(RetrofitModule.MAIL_BASE_URL_PROPERTY)
            server.stop()
        }
    }

    @Test
    fun searchesInsideTheSelectionKeepingIt() {
        val (_, screen) = select(note("Shopping", "milk", modified = 2), note("Trip", "tent"))
        val b = screen.binding
        b.ivSearch.performClick()
        assertTrue(b.clSearch.isShown)
        // The search matches content regardless of case: "TENT" finds Trip through "tent".
        b.edtSearch.setText("TENT")
        runUntil { b.rvListText.titles() == listOf("Trip") }
        // Tapping Trip inside the results adds it to the preselected Shopping.
        b.rvListText.getChildAt(0).performClick()
        b.edtSearch.setText("zzz")
        // A query matching nothing shows the empty-search state.
        runUntil { b.clNoData.isShown && b.emptySearch.isShown }
        b.ivCloseSearch.performClick()
        runUntil { b.rvListText.titles() == listOf("Shopping", "Trip") }
        // Closing the search restores the full list with both notes still selected, so the
        // selection survives filtering.
        assertEquals(listOf("Shopping", "Trip"), b.rvListText.selected())
    }
}
