/*
 * Robolectric tests for the account card in Settings: sign-in, backup of the notes database to a
 * local DriveServer, restore, and logout. Before each test the server starts on a free port and
 * its root URL goes into the system property read through BaseFragment; after each test the
 * property is cleared and the server stopped. signIn catches the intent MainActivity starts for a
 * result, runs SignInHubActivity in-process to get its result intent, and feeds that back.
 * withNotes opens its own connection to the notes database and closes it again, so the tests can
 * read what is stored on disk.
 */
package com.prirarel.inote.ui.settingNote

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.SignInHubActivity
import com.prirarel.inote.R
import com.prirarel.inote.base.BaseFragment
import com.prirarel.inote.di.RepositoryModule
import com.prirarel.inote.di.RoomModule
import com.prirarel.inote.model.NoteModel
import com.prirarel.inote.navController
import com.prirarel.inote.repository.NoteRepository
import com.prirarel.inote.room.mapper.NoteCacheMapper_Factory
import com.prirarel.inote.runUntil
import com.prirarel.inote.screen
import com.prirarel.inote.startToDashboard
import com.prirarel.inote.store
import com.prirarel.inote.storedNotes
import com.prirarel.inote.stub.DriveServer
import com.prirarel.inote.ui.MainActivity
import com.prirarel.inote.ui.textNote.TextNoteViewModel
import com.prirarel.inote.util.DataState
import com.prirarel.inote.util.TypeItem
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Settings' account card: Google sign-in (the stand-in) and the notes backup on Drive (the replacement server). */
@RunWith(RobolectricTestRunner::class)
class DriveSyncTest {
    private val app = RuntimeEnvironment.getApplication()
    private val drive = DriveServer()

    @Before
    fun startDrive() {
        // Port 0 lets the server take any free port; rootUrl then reports the one it got.
        drive.start(0)
        System.setProperty(BaseFragment.DRIVE_ROOT_URL_PROPERTY, drive.rootUrl())
    }

    @After
    fun stopDrive() {
        System.clearProperty(BaseFragment.DRIVE_ROOT_URL_PROPERTY)
        drive.stop()
    }

    /**
     * Builds a text note with a fixed colour and dates.
     */
    private fun note(title: String) = NoteModel(title = title, typeItem = TypeItem.TEXT.name, typeColor = "A_ORANGE", dateCreateNote = 1, modifiedTime = 1)

    private fun settings(): Pair<MainActivity, SettingFragment> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.startToDashboard()
        activity.navController().navigate(R.id.settingsScreen)
        return activity to activity.screen<SettingFragment>()
    }

    /** Taps the sync button while signed out and answers the sign-in screen with resultCode. */
    private fun signIn(activity: MainActivity, page: SettingFragment, resultCode: Int = Activity.RESULT_OK) {
        page.binding.tvButtonSync.performClick()
        // Takes the next intent started for a result, which must target the sign-in activity.
        val request = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(SignInHubActivity::class.java.name, request.component?.className)
        val data = if (resultCode == Activity.RESULT_OK) {
            // On success, running the sign-in activity yields its result intent; a cancel passes
            // null data.
            shadowOf(Robolectric.buildActivity(SignInHubActivity::class.java, request).setup().get()).resultIntent
        } else null
        shadowOf(activity).receiveResult(request, resultCode, data)
    }

    /** Runs action on the notes database as the app opens it (and as it finds it after a restart). */
    private fun <T> withNotes(action: suspend (NoteRepository) -> T): T {
        // A separate connection opened the way the app opens it; finally closes it even when the
        // action throws.
        val db = RoomModule.provideNoteDb(app)
        try {
            return runBlocking { action(RepositoryModule.provideTextNoteRepository(RoomModule.provideNoteDao(db), NoteCacheMapper_Factory.newInstance())) }
        } finally {
            db.close()
        }
    }

    /**
     * Collects the flow to its last emission, which must be a Success; null data gives an empty
     * list.
     */
    private suspend fun NoteRepository.notes() = (getAllData().last() as DataState.Success).data.orEmpty()

    private fun sync(page: SettingFragment) {
        val before = page.binding.tvLastSync.text.toString()
        page.binding.tvButtonSync.performClick()
        // Sync is done once the last-sync label has changed text and is visible.
        runUntil { page.binding.tvLastSync.text.toString() != before && page.binding.tvLastSync.isShown }
    }

    @Test
    fun signInSyncAndSyncAgainReplacesTheBackup() {
        store(note("Kept"))
        val (activity, page) = settings()
        val b = page.binding
        // Signed-out state: placeholder labels, a "Log in" button and no logout.
        assertEquals(listOf("Account", "Sign in and sync", "Log in"), listOf(b.tvNameAccount, b.tvEmailAccount, b.tvButtonSync).map { it.text.toString() })
        assertFalse(b.tvLogOut.isShown)

        signIn(activity, page)
        // The card shows the signed-in account's email once the result has been handled.
        runUntil { b.tvEmailAccount.text.toString() == SignInHubActivity.LOCAL_EMAIL }
        assertEquals(SignInHubActivity.LOCAL_NAME to "Sync", b.tvNameAccount.text.toString() to b.tvButtonSync.text.toString())
        assertTrue(b.tvLogOut.isShown)

        sync(page)
        // The first sync leaves exactly one file on the server, under the backup name.
        val first = drive.files().single()
        assertEquals("backup_database_inote", first.name)
        // ISO_8859_1 maps each byte to one character, so the SQLite file header can be checked as
        // text.
        assertTrue(String(first.content, Charsets.ISO_8859_1).startsWith("SQLite format 3"))
        assertEquals(app.getString(R.string.notesSyncedSuccessfully), ShadowToast.getTextOfLatestToast())

        // Without the wait, the label could read the same after the second sync, and the wait in
        // sync would never end.
        Thread.sleep(1000) // the last-sync label shows seconds
        sync(page)
        val second = drive.files().single()
        // The second sync still leaves one file, under a new id, so the backup is replaced rather
        // than added to.
        assertTrue(second.id != first.id)
    }

    @Test
    fun restoreBringsBackNotesDeletedAfterTheBackup() {
        store(note("Kept"), note("Lost"))
        val (activity, page) = settings()
        signIn(activity, page)
        runUntil { page.binding.tvButtonSync.text.toString() == "Sync" }
        sync(page)
        // Deletes Lost after the backup, through the repository held by the activity's view model.
        runBlocking { ViewModelProvider(activity)[TextNoteViewModel::class.java].noteRepository.deleteNote(activity.storedNotes().getValue("Lost").ids!!) }
        assertEquals(setOf("Kept"), activity.storedNotes().keys)

        // download is private, so it is called by reflection.
        SettingFragment::class.java.getDeclaredMethod("download").apply { isAccessible = true }.invoke(page)
        runUntil { ShadowToast.getTextOfLatestToast() == "Retrieved" }
        // Read through a fresh connection, so the check sees the restored database file as a
        // restart would.
        assertEquals(listOf("Kept", "Lost"), withNotes { r -> r.notes().mapNotNull { it.title }.sorted() })
    }

    @Test
    fun logoutReturnsToSignedOut() {
        val (activity, page) = settings()
        signIn(activity, page)
        runUntil { page.binding.tvLogOut.isShown }
        page.binding.tvLogOut.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        runUntil { page.binding.tvButtonSync.text.toString() == "Log in" }
        // The sign-in client no longer reports a last signed-in account.
        assertNull(GoogleSignIn.getLastSignedInAccount(app))
        assertEquals(View.GONE, page.binding.tvLogOut.visibility)
    }

    @Test
    fun failedSignInShowsItsMessage() {
        val (activity, page) = settings()
        // A cancelled sign-in returns no data.
        signIn(activity, page, Activity.RESULT_CANCELED)
        runUntil { ShadowToast.getTextOfLatestToast() == "Login failed" }
        // After a failed sign-in, the button still offers "Log in".
        assertEquals("Log in", page.binding.tvButtonSync.text.toString())
    }
}
