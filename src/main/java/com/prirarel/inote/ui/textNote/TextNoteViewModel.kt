package com.prirarel.inote.ui.textNote

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.prirarel.inote.model.NoteModel
import com.prirarel.inote.repository.MailRepository
import com.prirarel.inote.repository.NoteRepository
import com.prirarel.inote.util.DELETE_NOTE_WIDGET
import com.prirarel.inote.widget.NoteItemWidgetProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject
import kotlin.jvm.internal.Ref
// The extension in UpdateNote.kt is shadowed by the member updateNote; the alias reaches it.
import com.prirarel.inote.ui.textNote.updateNote as saveNote

/**
 * Notes of note_db for the screens, shared by the list, editor, widget and settings screens. The
 * writes and reads run in the helper classes of this package (ArchiveNoteWork, GetListTextNoteJob,
 * the collectors …); the lists arrive through the LiveData below.
 */
@HiltViewModel
class TextNoteViewModel @Inject constructor(
    val noteRepository: NoteRepository,
    private val mailNoteRepository: MailRepository,
    app: Application
) : AndroidViewModel(app) {

    private val _textNoteLiveData = MutableLiveData<List<NoteModel>>()

    /**
     * The notes of the kind last asked for with getListTextNote, sorted.
     */
    val textNoteLiveData: LiveData<List<NoteModel>> = _textNoteLiveData

    /** The archive, sorted; filled by getListRecycleArchive(true, …). */
    val archiveLiveData = MutableLiveData<List<NoteModel>>()

    /** The recycle bin, sorted; filled by getListRecycleArchive(false, …). */
    val recycleBinLiveData = MutableLiveData<List<NoteModel>>()

    /** The first note of getFirstData; null when no note is outside the archive and bin. */
    val firstItemLD = MutableLiveData<NoteModel?>()

    private val itemWithIdsLD = MutableLiveData<NoteModel?>()

    /** The note loaded by getItemWithIds; null when there is no such note. */
    fun getItemWithIdsLD(): MutableLiveData<NoteModel?> = itemWithIdsLD

    /**
     * Sorted copy of list: pinned notes first (latest pin first, unpinned last), then by the
     * typeSort key; notes equal on both keys keep their order. An unknown typeSort sorts by
     * modified time.
     */
    fun setSortData(list: List<NoteModel>?, typeSort: String = SORT_MODIFIED_TIME): List<NoteModel> {
        val comparator = when (typeSort) {
            SORT_CREATE_TIME -> SetSortDataThenByDescending2(SetSortDataCompareByDescending2())
            SORT_REMINDER_TIME -> SetSortDataThenByDescending3(SetSortDataCompareByDescending3())
            SORT_COLOR -> SetSortDataThenBy1(SetSortDataCompareByDescending4())
            else -> SetSortDataThenByDescending1(SetSortDataCompareByDescending1())
        }
        return list.orEmpty().sortedWith(comparator)
    }

    /**
     * Loads the notes of one kind (a TypeItem name) that are neither archived nor deleted, sorted
     * by sortType, into textNoteLiveData.
     */
    fun getListTextNote(typeItem: String, sortType: String) {
        read {
            val listNote = Ref.ObjectRef<List<NoteModel>>().apply { element = emptyList() }
            GetListTextNoteJob(this@TextNoteViewModel, typeItem, listNote, sortType).run()
            _textNoteLiveData.postValue(listNote.element)
        }
    }

    /**
     * Loads the archive (isArchive) or the recycle bin, sorted by sortType, into archiveLiveData
     * or recycleBinLiveData.
     */
    fun getListRecycleArchive(isArchive: Boolean, sortType: String) {
        read {
            noteRepository.getListRecycleArchive(isArchive)
                .collect(ListRecycleArchiveCollector(isArchive, this@TextNoteViewModel, sortType))
        }
    }

    /** Posts the first note, in the default sort, that is neither archived nor deleted to firstItemLD. */
    fun getFirstData() {
        read {
            noteRepository.getAllData().collect(FirstDataCollector(this@TextNoteViewModel))
        }
    }

    /** Posts the note with these ids to getItemWithIdsLD(). */
    fun getItemWithIds(ids: Int) {
        read {
            noteRepository.getNoteWithIds(ids).collect(NoteWithIdsCollector(this@TextNoteViewModel))
        }
    }

    /** Stores a new note; onAdded gets its ids on the main thread. */
    fun addNote(note: NoteModel, onAdded: (Int) -> Unit) {
        val callback = AddNoteIdCallback(onAdded)
        write {
            val ids = noteRepository.insertNote(note)
            withContext(Dispatchers.Main) { callback(ids) }
        }
    }

    /** Saves the edited note; onComplete runs on the main thread afterwards. */
    fun updateNote(note: NoteModel, onComplete: () -> Unit) {
        write { saveNote(note, onComplete) }
    }

    /** The writes under way; a load waits for them, so it reads what was saved before it was asked for. */
    private val writes = ConcurrentLinkedQueue<Job>()

    private fun read(block: suspend () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            writes.toList().joinAll()
            block()
        }
    }

    private fun write(block: suspend () -> Unit): Job {
        val job = viewModelScope.launch(Dispatchers.IO) { block() }
        writes.add(job)
        job.invokeOnCompletion { writes.remove(job) }
        return job
    }

    /** Moves the note to the archive; the write goes on when the caller's screen closes meanwhile. */
    suspend fun archiveNote(model: NoteModel) = write { ArchiveNoteWork(model, this).execute() }.join()

    /** Takes the note out of the archive. */
    suspend fun unArchiveNote(model: NoteModel) = UnArchiveNoteJob(model, this).run()

    /**
     * Moves the note to the recycle bin (unDeleteLocalNote brings it back); a widget showing it
     * turns into "create a new note".
     */
    suspend fun deleteLocalNote(model: NoteModel) {
        NoteItemWidgetProvider.updateAppWidgetText(getApplication(), model, DELETE_NOTE_WIDGET)
        write { DeleteLocalNoteWork(model, this).execute() }.join()
    }

    /** Removes the note for good; then runs onComplete. */
    suspend fun deleteNote(model: NoteModel, onComplete: () -> Unit = {}) {
        model.ids?.let { noteRepository.deleteNote(it) }
        DeleteCompleteWork(onComplete).execute()
    }

    /** Mails the one-time code otp to mail through the mail service; failures are ignored. */
    fun sendMail(otp: String, mail: String) {
        viewModelScope.launch(Dispatchers.IO) { mailNoteRepository.sendmail(otp, mail) }
    }

    companion object {
        /** The sort types, as PrefUtil.sortType holds them; MODIFIED_TIME is the default. */
        const val SORT_MODIFIED_TIME = "MODIFIED_TIME"
        const val SORT_CREATE_TIME = "CREATE_TIME"
        const val SORT_REMINDER_TIME = "REMINDER_TIME"
        const val SORT_COLOR = "COLOR"
    }
}
