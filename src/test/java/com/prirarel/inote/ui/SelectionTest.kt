package com.prirarel.inote.ui

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.prirarel.inote.R
import com.prirarel.inote.model.NoteModel
import com.prirarel.inote.page
import com.prirarel.inote.runUntil
import com.prirarel.inote.startToDashboard
import com.prirarel.inote.store
import com.prirarel.inote.titles
import com.prirarel.inote.ui.textNote.SelectedFragment
import com.prirarel.inote.ui.textNote.TextFragment
import com.prirarel.inote.ui.textNote.TextNoteViewModel
import com.prirarel.inote.util.DataState
import com.prirarel.inote.util.TypeItem
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Selection mode (long press on a note), the archive and the recycle bin, as a user works them. */
@RunWith(RobolectricTestRunner::class)
class SelectionTest {
    private fun note(title: String, content: String = "", modified: Long = 1, archived: Boolean = false, deleted: Boolean = false) =
        NoteModel(title = title, content = content, typeItem = TypeItem.TEXT.name, typeColor = "A_ORANGE", dateCreateNote = 1,
            modifiedTime = modified, isArchive = archived, isDelete = deleted)

    private inline fun <reified T : Fragment> MainActivity.screen(): T {
        val host = supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
        runUntil { (host.childFragmentManager.primaryNavigationFragment as? T)?.isResumed == true }
        return host.childFragmentManager.primaryNavigationFragment as T
    }

    /** Every stored note by title, read from the app's own note store. */
    private fun MainActivity.stored(): Map<String?, NoteModel> = runBlocking {
        ViewModelProvider(this@stored)[TextNoteViewModel::class.java].noteRepository.getAllData()
            .filterIsInstance<DataState.Success<List<NoteModel>>>().first().data!!.associateBy { it.title }
    }

    /** Stores notes, starts the app and long-presses the card at press on the Notes page. */
    private fun select(vararg notes: NoteModel, press: Int = 0): Pair<MainActivity, SelectedFragment> {
        store(*notes)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.startToDashboard()
        val page = activity.page<TextFragment>()
        runUntil { page.binding.rvListText.childCount == notes.size }
        val before = ViewModelProvider(activity)[TextNoteViewModel::class.java].textNoteLiveData.value
        page.binding.rvListText.getChildAt(press).performLongClick()
        val screen = activity.screen<SelectedFragment>()
        screen.settle(before)
        return activity to screen
    }

    /** Waits until the screen shows the notes of the list loads after before and no other load comes for a while. */
    private fun SelectedFragment.settle(before: List<NoteModel>?) {
        var quiet = 0
        var last: List<NoteModel>? = null
        runUntil {
            val now = viewModelTextNote.textNoteLiveData.value
            val shown = _adapterText.currentList.size == _listLocal.size && _adapterText.currentList.withIndex().all { it.value === _listLocal[it.index] }
            quiet = if (now !== before && now === last && shown) quiet + 1 else 0
            last = now
            quiet > 10
        }
    }

    /** Taps view and waits for the list load it causes. */
    private fun SelectedFragment.tapAndReload(view: View) {
        val before = viewModelTextNote.textNoteLiveData.value
        view.performClick()
        settle(before)
    }

    private fun RecyclerView.selected() = (0 until childCount).map { getChildAt(it) }
        .filter { it.findViewById<View>(R.id.viewBgSelected).isShown }.map { it.findViewById<TextView>(R.id.tvTittle).text.toString() }

    private fun SelectedFragment.toastShows(text: String) =
        runUntil { binding.iclToastCustom.root.isShown && binding.iclToastCustom.tvContent.text == text }

    @Test
    fun longPressPreselectsThenSelectMoreAndSelectAll() {
        val (activity, screen) = select(note("A", modified = 3), note("B", modified = 2), note("C"), press = 1)
        val b = screen.binding
        assertEquals(listOf("B"), b.rvListText.selected())
        assertEquals("1 " + activity.getString(R.string.selectedLabel), b.tvNote.text.toString())
        b.rvListText.getChildAt(2).performClick()
        runUntil { b.rvListText.selected() == listOf("B", "C") }
        b.ivSelectAll.performClick()
        runUntil { b.rvListText.selected() == listOf("A", "B", "C") }
        assertEquals(activity.getString(R.string.unSelectAll), b.ivSelectAll.contentDescription)
        b.ivSelectAll.performClick()
        runUntil { b.rvListText.selected().isEmpty() }
        assertEquals("0 " + activity.getString(R.string.selectedLabel), b.tvNote.text.toString())
    }

    @Test
    fun pinsTheSelection() {
        val (activity, screen) = select(note("A"))
        screen.tapAndReload(screen.binding.ivPined)
        val a = activity.stored()["A"]!!
        assertTrue(a.isPinned == true && a.datePinned != null && screen.binding.rvListText.getChildAt(0).findViewById<View>(R.id.ivPinned).isShown)
        val toast = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tvContent)
        assertEquals(activity.getString(R.string.pinnedToTheTopLabel), toast.text.toString())
        screen.tapAndReload(screen.binding.ivPined)
        assertEquals(false to null, activity.stored()["A"]!!.let { it.isPinned to it.datePinned })
    }

    @Test
    fun archivesAndDeletesToTheBin() {
        val (activity, screen) = select(note("A", modified = 2), note("B"))
        val b = screen.binding
        screen.tapAndReload(b.ivArchive)
        screen.toastShows(activity.getString(R.string.noteArchiveLabel) + ".")
        runUntil { b.rvListText.titles() == listOf("B") && activity.stored()["A"]?.isArchive == true }
        b.rvListText.getChildAt(0).performClick()
        b.ivDelete.performClick()
        runUntil { activity.stored()["B"]?.isDelete == true && b.clNoData.isShown }
        screen.toastShows(activity.getString(R.string.noteDeletedLabel) + ".")
    }

    @Test
    fun nothingSelectedChangesNothing() {
        val (activity, screen) = select(note("A"))
        val b = screen.binding
        b.rvListText.getChildAt(0).performClick()
        runUntil { b.rvListText.selected().isEmpty() }
        b.ivArchive.performClick()
        b.ivDelete.performClick()
        b.ivExtend.performClick()
        b.iclExtend.iclSecondItem.root.performClick()
        runUntil { !b.iclExtend.root.isShown }
        assertFalse(b.iclToastCustom.root.isShown)
        val a = activity.stored()["A"]!!
        assertEquals(listOf(false, false), listOf(a.isArchive, a.isDelete))
    }
}
