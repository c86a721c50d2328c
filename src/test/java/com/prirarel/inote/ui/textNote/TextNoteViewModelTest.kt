/*
 * Tests the note view model against a Room database that is rebuilt for each test. The helpers
 * `add` and `update` block until the view model's callbacks fire, and `list`, `bin` and `byIds`
 * read results through `next` around the matching load call. The tests cover adding and reading
 * back notes, editing, pinning, recolouring, archiving, the recycle bin, permanent deletion and
 * the sort rules. The sort-rule tests call `setSortData` directly, with no database involved.
 */
package com.prirarel.inote.ui.textNote

import com.prirarel.inote.di.RoomModule
import com.prirarel.inote.model.CheckList
import com.prirarel.inote.model.NoteModel
import com.prirarel.inote.next
import com.prirarel.inote.room.NoteDatabase
import com.prirarel.inote.textNoteViewModel
import com.prirarel.inote.ui.textNote.TextNoteViewModel.Companion.SORT_COLOR
import com.prirarel.inote.ui.textNote.TextNoteViewModel.Companion.SORT_CREATE_TIME
import com.prirarel.inote.ui.textNote.TextNoteViewModel.Companion.SORT_MODIFIED_TIME
import com.prirarel.inote.ui.textNote.TextNoteViewModel.Companion.SORT_REMINDER_TIME
import com.prirarel.inote.util.TypeItem
import com.prirarel.inote.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TextNoteViewModelTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var db: NoteDatabase
    private lateinit var vm: TextNoteViewModel
    /**
     * Every sort test runs the same notes through these four types in this order, so each expected
     * list has four entries in the same order.
     */
    private val sorts = listOf(SORT_MODIFIED_TIME, SORT_CREATE_TIME, SORT_REMINDER_TIME, SORT_COLOR)

    @Before
    fun setUp() {
        // Deletes the database file before opening it, so each test starts with no notes left from
        // an earlier test.
        app.deleteDatabase(NoteDatabase.DATABASE_NAME)
        db = RoomModule.provideNoteDb(app)
        vm = textNoteViewModel(db)
    }

    @After
    fun tearDown() = db.close()

    /**
     * Defaults give each note a modified and created time of 0, no reminder and no pin; a note
     * counts as pinned only when `pinned` is non-null.
     */
    private fun note(
        title: String, modified: Long? = 0, created: Long = 0, reminder: Long? = null,
        color: String? = "F_PRIMARY", pinned: Long? = null, type: TypeItem = TypeItem.TEXT
    ) = NoteModel(
        title = title, typeItem = type.name, typeColor = color, modifiedTime = modified, dateCreateNote = created,
        dateReminder = reminder, isPinned = pinned != null, datePinned = pinned, update = "-1"
    )

    /**
     * Writes the id from the insert callback back into `n`, so later equality checks against
     * loaded notes also match on the id.
     */
    private fun add(n: NoteModel): NoteModel {
        var ids: Int? = null
        vm.addNote(n) { ids = it }
        // Blocks until the insert callback has run; reading `ids` any earlier would give null.
        waitFor { ids != null }
        return n.apply { this.ids = ids }
    }

    private fun update(n: NoteModel) {
        var done = false
        vm.updateNote(n) { done = true }
        waitFor { done }
    }

    private fun list(type: TypeItem = TypeItem.TEXT, sort: String = SORT_MODIFIED_TIME) =
        vm.textNoteLiveData.next { vm.getListTextNote(type.name, sort) }

    private fun bin(archive: Boolean) = (if (archive) vm.archiveLiveData else vm.recycleBinLiveData)
        .next { vm.getListRecycleArchive(archive, SORT_MODIFIED_TIME) }

    /**
     * The `!!` means callers must pass a note that `add` has already given an id.
     */
    private fun byIds(ids: Int?) = vm.getItemWithIdsLD().next { vm.getItemWithIds(ids!!) }

    private fun titles(notes: List<NoteModel>) = notes.joinToString("") { it.title!! }

    @Test
    fun addsTextAndChecklistNotesAndReadsThemBack() {
        val text = add(note("T").apply { content = "hello" })
        val checklist = add(note("L", type = TypeItem.CHECK_LIST).apply {
            listCheckList = arrayListOf(CheckList("t1", "milk", true), CheckList("t2", "eggs"))
        })
        // The text list and the checklist list are filtered by type, so each note appears only in
        // its own list.
        assertEquals(listOf(text), list())
        assertEquals(listOf(checklist), list(TypeItem.CHECK_LIST))
        assertEquals(checklist, byIds(checklist.ids))
    }

    @Test
    fun editsPinsAndRecolours() {
        val a = add(note("a", modified = 2))
        val b = add(note("b", modified = 1))
        update(a.copy(title = "A", content = "edited"))
        // Renaming `a` to "A" keeps it ahead of `b`, since the copy keeps modified time 2 against
        // `b`'s 1.
        assertEquals("Ab", titles(list()))
        assertEquals("edited", byIds(a.ids)?.content)

        update(b.apply { isPinned = true; datePinned = 5 })
        // Pinning `b` puts it first even though its modified time is older.
        assertEquals("bA", titles(list()))

        runBlocking { vm.updateColorNote(byIds(a.ids)!!, "D_RED") }
        val recoloured = byIds(a.ids)!!
        assertEquals("D_RED" to "A", recoloured.typeColor to recoloured.title)
        // Recolouring also moves the modified time past its earlier value of 2.
        assertTrue(recoloured.modifiedTime!! > 2)
    }

    @Test
    fun archivesAndUnarchives() {
        val a = add(note("a"))
        add(note("b"))
        runBlocking { vm.archiveNote(a) }
        assertEquals("b", titles(list()))
        // An archived note leaves the main list and shows up in the archive list instead.
        assertEquals(listOf(a), bin(archive = true))
        runBlocking { vm.unArchiveNote(a) }
        assertEquals(setOf("a", "b"), list().map { it.title }.toSet())
        assertEquals(emptyList<NoteModel>(), bin(archive = true))
    }

    @Test
    fun deletesToRecycleBinRestoresAndDeletesForever() {
        val a = add(note("a"))
        add(note("b"))
        runBlocking { vm.deleteLocalNote(a) }
        assertEquals("b", titles(list()))
        assertEquals(listOf(a), bin(archive = false))

        runBlocking { vm.unDeleteLocalNote(a) }
        assertEquals(setOf("a", "b"), list().map { it.title }.toSet())
        assertEquals(0, bin(archive = false).size)

        var completed = false
        // `completed` is checked after `runBlocking` returns, which shows the delete callback ran
        // inside the block.
        runBlocking { vm.deleteLocalNote(a); vm.deleteNote(a) { completed = true } }
        assertTrue(completed)
        assertEquals(0, bin(archive = false).size)
        assertNull(byIds(a.ids))
        assertEquals("b", titles(list()))
    }

    @Test
    fun sortsByEachSortType() {
        add(note("A", created = 1, modified = 2, reminder = 3, color = "C_BLUE"))
        add(note("B", created = 2, modified = 3, reminder = 1, color = "A_ORANGE"))
        add(note("C", pinned = 5, color = "D_RED"))
        add(note("D", created = 3, modified = 1, reminder = 2, color = "B_GREEN"))
        // Pinned C leads every order. After C, the time sorts run newest first: modified B3 A2 D1,
        // created D3 B2 A1, reminder A3 D2 B1. The colour sort runs by ascending string: A_ORANGE
        // (B), B_GREEN (D), C_BLUE (A).
        assertEquals(listOf("CBAD", "CDBA", "CADB", "CBDA"), sorts.map { titles(list(sort = it)) })
        // The first item is pinned C, the same note that heads the default modified-time order.
        assertEquals("C", vm.firstItemLD.next { vm.getFirstData() }!!.title)
    }

    @Test
    fun sortRuleEdgeCases() {
        // A null pinned date sorts after every pinned note, whatever the sort type.
        val pinned = listOf(note("x"), note("y", pinned = 1), note("z", pinned = 2))
        // Notes are ranked by descending pin date: z at 2, then y at 1, then unpinned x, and this
        // holds for all four sort types.
        assertEquals(List(4) { "zyx" }, sorts.map { titles(vm.setSortData(pinned, it)) })
        // Notes equal on both keys keep their order.
        val same = listOf(note("p"), note("q"), note("r"))
        // Ties on both keys keep their input order, and reversing the input reverses the output,
        // so the sort is stable.
        assertEquals(List(4) { "pqr" }, sorts.map { titles(vm.setSortData(same, it)) })
        assertEquals(List(4) { "rqp" }, sorts.map { titles(vm.setSortData(same.reversed(), it)) })
        // A null time sorts last, a null colour first; an unknown type sorts by modified time.
        val nulls = listOf(note("m", modified = 1, color = "A_ORANGE"), note("n", modified = null, color = null))
        assertEquals("mn", titles(vm.setSortData(nulls)))
        assertEquals("nm", titles(vm.setSortData(nulls, SORT_COLOR)))
        assertEquals("mn", titles(vm.setSortData(nulls.reversed(), "UNKNOWN")))
        // A null list gives an empty result rather than throwing an exception.
        assertEquals(0, vm.setSortData(null).size)
    }
}
