/*
 * Exercises storage and network pieces without any screen: view models are built straight from the
 * DI module functions and generated factories, then checked against a fresh colour-category
 * database, preferences read back by a second PrefUtil, a local mail server and a hand-made
 * version 1 notes database Room must migrate. Results come through LiveData on the paused main
 * looper, so each check loops with waitFor until the value shows up.
 */
package com.prirarel.inote

import android.database.sqlite.SQLiteDatabase
import androidx.lifecycle.Observer
import com.prirarel.inote.di.AppModule
import com.prirarel.inote.di.RepositoryModule
import com.prirarel.inote.di.RetrofitModule
import com.prirarel.inote.di.RoomModule
import com.prirarel.inote.model.CheckList
import com.prirarel.inote.model.ColorItem
import com.prirarel.inote.model.NoteModel
import com.prirarel.inote.model.NoteType
import com.prirarel.inote.room.NoteDatabase
import com.prirarel.inote.room.NoteTypeDatabase
import com.prirarel.inote.room.mapper.NoteTypeMapper_Factory
import com.prirarel.inote.stub.SendMailServer
import com.prirarel.inote.ui.textNote.TextNoteViewModel
import com.prirarel.inote.ui.textNote.bottomSheetDialog.BottomSheetViewModel
import com.prirarel.inote.ui.textNote.bottomSheetDialog.BottomSheetViewModel_Factory
import com.prirarel.inote.util.PrefUtil
import com.prirarel.inote.util.PrefUtil_Factory
import com.prirarel.inote.util.TypeItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StorageTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Observes colorLD and keeps calling getColorType until a value passes check; the 20 ms sleep
     * gives the background read time to post before the looper runs again.
     */
    private fun BottomSheetViewModel.awaitColors(check: (NoteType) -> Boolean): NoteType {
        var found: NoteType? = null
        val observer = Observer<NoteType> { if (check(it)) found = it }
        colorLD.observeForever(observer)
        waitFor { getColorType(); Thread.sleep(20); found != null }
        colorLD.removeObserver(observer)
        return found!!
    }

    @Test
    fun seedsAndEditsColourCategories() {
        // Deletes the database file first so the category list holds only the seed.
        app.deleteDatabase(NoteTypeDatabase.DATABASE_NAME)
        val db = RoomModule.provideTypeNoteDb(app)
        val vm = BottomSheetViewModel_Factory.newInstance(
            RepositoryModule.provideNoteTypeRepository(RoomModule.provideNoteType(db), NoteTypeMapper_Factory.newInstance())
        )
        val seed = arrayListOf(ColorItem("All notes", "DEFAULT"), ColorItem("Work", "A_ORANGE"))
        vm.addType(NoteType(listColor = seed))
        val stored = vm.awaitColors { true }
        assertEquals(seed, stored.listColor)
        assertNotNull(stored.ids)

        // Renames one entry and appends a third with an empty label; the later read must show
        // both, the empty label kept.
        stored.listColor!![1].label = "Job"
        stored.listColor!!.add(ColorItem("", "D_RED"))
        vm.updateType(stored)
        // Waits for a read with three entries, as an earlier one may still show the two seeded.
        val edited = vm.awaitColors { it.listColor!!.size == 3 }
        assertEquals(listOf("All notes", "Job", ""), edited.listColor!!.map { it.label })
        db.close()
    }

    @Test
    fun preferencesSurviveARestart() {
        // Each call builds a fresh PrefUtil over the same preferences, as the app would after a
        // restart.
        fun prefUtil(): PrefUtil {
            val prefs = AppModule.provideSharedPreferences(app)
            return PrefUtil_Factory.newInstance(prefs, AppModule.provideSharedPreferencesEditor(prefs))
        }
        prefUtil().apply {
            assertEquals("MODIFIED_TIME", sortType)
            pin = "1234"; isSetPin = true; email = "me@example.com"; isDarkMode = true
            isLoggedIn = true; countShowEditNoteScreen = 3; defaultColor = "C_BLUE"; lastSync = 99L
        }
        // A second instance must read back every value the first wrote.
        prefUtil().apply {
            assertEquals(listOf("1234", "me@example.com", "C_BLUE"), listOf(pin, email, defaultColor))
            assertEquals(listOf(true, true, true), listOf(isSetPin, isDarkMode, isLoggedIn))
            assertEquals(3 to 99L, countShowEditNoteScreen to lastSync)
        }
    }

    @Test
    fun otpMailReachesTheMailService() {
        // Port 0 takes a free port; the property points the mail client at it and is cleared in
        // finally so later tests do not see it.
        val server = SendMailServer().start(0)
        System.setProperty(RetrofitModule.MAIL_BASE_URL_PROPERTY, server.baseUrl())
        val db = RoomModule.provideNoteDb(app)
        try {
            textNoteViewModel(db).sendMail("4821", "me@example.com")
            val mail = server.awaitMails(1, 10_000).single()
            // The OTP and recipient given to sendMail must arrive unchanged in the one mail
            // received within 10 seconds.
            assertEquals("4821" to "me@example.com", mail.otp to mail.mailto)
        } finally {
            System.clearProperty(RetrofitModule.MAIL_BASE_URL_PROPERTY)
            server.stop()
            db.close()
        }
    }

    @Test
    fun migratesVersion1NoteDbToVersion3() {
        app.deleteDatabase(NoteDatabase.DATABASE_NAME)
        val file = app.getDatabasePath(NoteDatabase.DATABASE_NAME).apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use {
            // Builds the version 1 note_info table by hand and sets user_version to 1, so opening
            // through Room has to migrate it to version 3.
            it.execSQL(
                "CREATE TABLE note_info (ids INTEGER PRIMARY KEY AUTOINCREMENT, content TEXT, title TEXT, " +
                    "typeItem TEXT, listCheckList TEXT, dateCreateNote INTEGER, isPinned INTEGER, datePinned INTEGER, " +
                    "typeColor TEXT, modifiedTime INTEGER, isArchive INTEGER, isDelete INTEGER, dateReminder INTEGER, " +
                    "typeRepeat TEXT, repeatValue INTEGER, isAlarm INTEGER)"
            )
            // The checklist is stored as a JSON array of token, body and checked; isPinned stored
            // as 1 must read back as true.
            it.execSQL(
                "INSERT INTO note_info (content, title, typeItem, listCheckList, dateCreateNote, isPinned, " +
                    "datePinned, typeColor, modifiedTime, isArchive, isDelete, isAlarm) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)",
                arrayOf<Any>("body", "old", "CHECK_LIST", """[{"token":"t","body":"milk","checked":true}]""",
                    10L, 1, 20L, "B_GREEN", 30L, 0, 0, 0)
            )
            it.version = 1
        }
        val db = RoomModule.provideNoteDb(app)
        val vm = textNoteViewModel(db)
        val expected = NoteModel(
            ids = 1, content = "body", title = "old", typeItem = "CHECK_LIST",
            listCheckList = arrayListOf(CheckList("t", "milk", true)), dateCreateNote = 10, isPinned = true,
            datePinned = 20, typeColor = "B_GREEN", modifiedTime = 30, isArchive = false, isDelete = false,
            isAlarm = false
        )
        // Reads checklist notes by modified time; the single migrated row must equal expected
        // field by field, with ids 1 from AUTOINCREMENT.
        assertEquals(listOf(expected), vm.textNoteLiveData.next { vm.getListTextNote(TypeItem.CHECK_LIST.name, TextNoteViewModel.SORT_MODIFIED_TIME) })
        // The file's version must now be 3, showing the migration ran.
        assertEquals(3, db.openHelper.readableDatabase.version)
        db.close()
    }
}
