/*
 * Robolectric tests for RecycleBinFragment, which serves both the archive and the recycle bin
 * depending on which Settings row opens it. Each test first stores notes, then calls open, which
 * starts MainActivity, goes to Settings, taps the row and waits until the matching live data holds
 * one list instance for 11 polls in a row. waitTitles then waits for the expected titles with no
 * layout pending, before actions are tapped and the database is checked through storedNotes.
 */
package com.prirarel.inote.ui.settingNote

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.prirarel.inote.R
import com.prirarel.inote.model.NoteModel
import com.prirarel.inote.navController
import com.prirarel.inote.runUntil
import com.prirarel.inote.screen
import com.prirarel.inote.startToDashboard
import com.prirarel.inote.store
import com.prirarel.inote.storedNotes
import com.prirarel.inote.titles
import com.prirarel.inote.ui.MainActivity
import com.prirarel.inote.ui.textNote.TextFragment
import com.prirarel.inote.ui.textNote.TextNoteViewModel
import com.prirarel.inote.util.TypeItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The archive and the recycle bin, opened from Settings, as a user works them. */
@RunWith(RobolectricTestRunner::class)
class BinsTest {
    /**
     * Builds a text note with a fixed colour; archived and deleted set the flags that decide which
     * screen lists it.
     */
    private fun note(title: String, content: String = "", modified: Long = 1, archived: Boolean = false, deleted: Boolean = false) =
        NoteModel(title = title, content = content, typeItem = TypeItem.TEXT.name, typeColor = "A_ORANGE", dateCreateNote = 1,
            modifiedTime = modified, isArchive = archived, isDelete = deleted)

    /** Starts the app on the stored notes and opens Settings' archive (or recycle bin) row. */
    private fun open(archive: Boolean): Pair<MainActivity, RecycleBinFragment> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.startToDashboard()
        activity.navController().navigate(R.id.settingsScreen)
        val settings = activity.screen<SettingFragment>().binding
        (if (archive) settings.clArchive else settings.clRecyclerBin).performClick()
        val screen = activity.screen<RecycleBinFragment>()
        // Settings and this screen both load the list: wait until no load comes for a while.
        val lists = ViewModelProvider(activity)[TextNoteViewModel::class.java].run { if (archive) archiveLiveData else recycleBinLiveData }
        var quiet = 0
        var last: List<NoteModel>? = null
        // The count grows only while the value is non-null and the same instance as on the last
        // poll; a null value or a new list resets it, and the wait ends at 11.
        runUntil { lists.value.let { quiet = if (it != null && it === last) quiet + 1 else 0; last = it }; quiet > 10 }
        return activity to screen
    }

    /**
     * Also waits for any pending layout, so that child views reflect the adapter's latest list
     * before they are tapped.
     */
    private fun RecyclerView.waitTitles(vararg t: String) = runUntil { titles() == t.toList() && !isLayoutRequested }

    /**
     * Counts attached cards whose selection overlay is visible.
     */
    private fun RecyclerView.selectedCount() = (0 until childCount).count { getChildAt(it).findViewById<View>(R.id.viewBgSelected).isShown }

    @Test
    fun archiveListsSearchesSelectsAllAndUnarchives() {
        // Only Old and Trip are archived; Trip (modified 2) is listed first, and Live and Gone
        // must not appear.
        store(note("Old", archived = true), note("Trip", "tent", modified = 2, archived = true), note("Live"), note("Gone", deleted = true))
        val (activity, bin) = open(archive = true)
        val b = bin.binding
        b.rvListText.waitTitles("Trip", "Old")
        // The same screen titles itself as the archive when opened from the archive row.
        assertEquals(activity.getString(R.string.archiveLabel), b.tvBack.text.toString())
        b.ivSelectAll.performClick()
        // Select all marks both cards and shows the bottom action bar; the second tap hides it
        // again.
        runUntil { b.rvListText.selectedCount() == 2 && b.llBottomSelected.isShown }
        b.ivSelectAll.performClick()
        runUntil { b.rvListText.selectedCount() == 0 && !b.llBottomSelected.isShown }
        // The search matches content regardless of case.
        b.edtSearch.setText("TENT")
        b.rvListText.waitTitles("Trip")
        b.ivCloseSearch.performClick()
        b.rvListText.waitTitles("Trip", "Old")
        // Child 1 is Old; in the archive, ivUnArchive returns it to the notes.
        b.rvListText.getChildAt(1).performClick()
        b.ivUnArchive.performClick()
        b.rvListText.waitTitles("Trip")
        assertEquals(activity.getString(R.string.noteUnArchiveLabel), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.storedNotes()["Old"]!!.isArchive!!)
        // Back to the Notes list, where the note is again.
        b.tvBack.performClick()
        // The order on the Notes page is not checked, hence the sorted comparison below.
        activity.screen<SettingFragment>().binding.tvSetting.performClick()
        // The dashboard makes its pages anew on return: the resumed one counts.
        runUntil { activity.supportFragmentManager.fragments.any { it is TextFragment && it.isResumed && it.binding.rvListText.titles().sorted() == listOf("Live", "Old") } }
    }

    @Test
    fun recycleBinRestoresAndDeletesForeverAfterTheConfirmation() {
        // D1 (modified 2) is listed first.
        store(note("D1", modified = 2, deleted = true), note("D2", deleted = true), note("Live"))
        val (activity, bin) = open(archive = false)
        val b = bin.binding
        b.rvListText.waitTitles("D1", "D2")
        b.rvListText.getChildAt(0).performClick()
        // In the recycle bin, the same button restores the note instead of unarchiving it.
        b.ivUnArchive.performClick()
        b.rvListText.waitTitles("D2")
        assertEquals(activity.getString(R.string.noteUnDeleted), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.storedNotes()["D1"]!!.isDelete!!)
        b.rvListText.getChildAt(0).performClick()
        b.ivDelete.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        assertTrue("D2" in activity.storedNotes())
        b.ivDelete.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        runUntil { b.clNoDataRecycler.isShown }
        // D1 was restored and Live was never touched; only those two rows remain.
        assertEquals(listOf("D1", "Live"), activity.storedNotes().keys.sortedBy { it })
        assertEquals(activity.getString(R.string.yourDeletedNote), b.tvEmptyData.text.toString())
    }

    @Test
    fun emptyArchiveShowsItsEmptyState() {
        // Nothing is archived, so the archive opens empty.
        store(note("Live"))
        val (activity, bin) = open(archive = true)
        val b = bin.binding
        runUntil { b.clNoDataRecycler.isShown }
        assertEquals(activity.getString(R.string.yourArchiveNote), b.tvEmptyData.text.toString())
        b.ivSelectAll.performClick()
        // Select all on an empty list leaves the bottom bar gone.
        assertEquals(View.GONE, b.llBottomSelected.visibility)
    }
}
