/*
 * Edits one note, either text or checklist, on top of BaseEditNote. init shows a model already
 * held, creates a blank one, or leaves the views for loadData and the observer in
 * onSubscribeObserver to fill from the stored note. The body text keeps an undo and redo history
 * of distinct strings. Checklist rows live in listCheckList, which CheckListItemAdapter edits in
 * place. On leaving, getDataNote builds the note from the views, and isSame and isSameCheckList
 * compare it with storedNote, the copy taken at load.
 */
package com.prirarel.inote.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import com.prirarel.inote.R
import com.prirarel.inote.model.CheckList
import com.prirarel.inote.model.NoteModel
import com.prirarel.inote.ui.checklistNote.CheckListFragment
import com.prirarel.inote.ui.recyclerview.adapter.CheckListItemAdapter
import com.prirarel.inote.ui.textNote.ReminderFragment
import com.prirarel.inote.ui.textNote.ReminderReceiver
import com.prirarel.inote.ui.textNote.bottomSheetDialog.NoteBottomSheetDialog
import com.prirarel.inote.ui.textNote.handleUpdateNote
import com.prirarel.inote.ui.textNote.initiatePopupMenu
import com.prirarel.inote.ui.textNote.putShowRating
import com.prirarel.inote.util.KEY_BACK_FROM_REMINDER_SCREEN
import com.prirarel.inote.util.KEY_BOTTOM_TO_WRITE_NOTE_SCREEN
import com.prirarel.inote.util.TypeItem
import com.prirarel.inote.util.getCurrentTimeToLong
import com.prirarel.inote.util.mapIdColor
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID

/**
 * The note editor (makeNoteScreen). Arguments: DATA_ITEM_NOTE, the ids of the note to edit (none
 * makes a new note), or from a widget ARG_FROM_WIDGET with KEY_IDS_NOTE_FROM_WIDGET; CURRENT_TYPE,
 * the colour of a new note; TYPE_ITEM_EDIT, the list it came from (CheckListFragment's name makes a
 * checklist); UPDATE_WIDGET_IDS. Leaving stores a new note unless empty and a stored one if changed.
 */
@AndroidEntryPoint
class WriteNoteFragment : BaseEditNote() {

    /**
     * Built on first use in init over listCheckList, the same list that getDataNote, swapNote and
     * isSameCheckList read, so row edits need no callback.
     */
    private val checkListAdapter by lazy { CheckListItemAdapter(listCheckList) }

    /** The note as loaded, to tell what changed; null for a new note. */
    private var storedNote: NoteModel? = null

    /** The texts of the body, for undo and redo; historyIndex is the one shown. */
    private val history = arrayListOf("")
    /**
     * Stays within 0..history.lastIndex; entries after it are the texts that redo can bring back.
     */
    private var historyIndex = 0

    /**
     * The key read depends on ARG_FROM_WIDGET; a missing or non-Int value gives null. For example,
     * ARG_FROM_WIDGET true with KEY_IDS_NOTE_FROM_WIDGET 7 gives 7.
     */
    private val noteIds: Int?
        get() = arguments?.run { get(if (getBoolean("ARG_FROM_WIDGET")) "KEY_IDS_NOTE_FROM_WIDGET" else "DATA_ITEM_NOTE") as? Int }

    /**
     * Read at each use, so after swapNote flips isNoteText it already names the new type.
     */
    private val typeItem get() = if (isNoteText) TypeItem.TEXT.name else TypeItem.CHECK_LIST.name

    /** Hands BaseEditNote the resources of currentColor. */
    private val noteStyle: ((Int, Int, Int, Int, Int) -> Unit) -> Unit = { currentColor.mapIdColor(true, it) }

    override fun init(view: View) {
        checkListAdapter.attachTo(binding.rvCheckList)
        val undoTint = ContextCompat.getColorStateList(view.context, R.color.custom_color_ic_un_re_do)
        binding.ivUndo.imageTintList = undoTint
        binding.ivRedo.imageTintList = undoTint
        onListener()
        onBackPressHandle()
        // A model set earlier in this fragment is shown again without reloading. With ids but no
        // model, nothing happens here: loadData asks for the note and the observer shows it.
        when {
            model != null -> {
                bindViewEditNote(noteStyle)
                showNoteViews()
            }
            noteIds == null -> createNote()
        }
        // Ads load only for users who are not premium and when consent allows requests.
        if (!prefUtil.isPremium && googleMobileAdsConsentManager.canRequestAds) {
            loadInter()
            loadInterGamob()
        }
    }

    override fun onListener() {
        super.onListener()
        binding.apply {
            // addItem returns the new row's position, so the list scrolls to the empty row just
            // added.
            tvAddItem.setOnClickListener { rvCheckList.scrollToPosition(checkListAdapter.addItem()) }
            // Every change to the body goes through record, including setText calls made by this
            // class.
            etContent.doAfterTextChanged { record(it.toString()) }
            ivUndo.setOnClickListener { if (historyIndex > 0) showHistory(historyIndex - 1) }
            ivRedo.setOnClickListener { if (historyIndex < history.lastIndex) showHistory(historyIndex + 1) }
            ivMenu.setOnClickListener { initiatePopupMenu() }
            ivVComplete.setOnClickListener { handleSaveNote { showAds() } }
            ivTypeBox.setOnClickListener {
                activity?.supportFragmentManager?.let {
                    NoteBottomSheetDialog.newInstance(true, "BASE_EDIT_NOTE_SCREEN", currentColor).show(it, null)
                }
            }
        }
    }

    override fun onSubscribeObserver(view: View) {
        // The LiveData is shared, so a note is shown only on the first load and only if its ids
        // match. A later emission therefore cannot overwrite edits in progress.
        viewModelTextNote.getItemWithIdsLD().observe(viewLifecycleOwner) { note ->
            if (model == null && note != null && note.ids == noteIds) showNote(note)
        }
        // Results are listened for on the activity's fragment manager, where the colour sheet is
        // shown. The view's lifecycle removes the listeners with the view.
        val fragmentManager = activity?.supportFragmentManager ?: return
        fragmentManager.setFragmentResultListener(KEY_BOTTOM_TO_WRITE_NOTE_SCREEN, viewLifecycleOwner) { _, bundle ->
            bundle.getString(NoteBottomSheetDialog.KEY_STATUS_TYPE)?.let { color ->
                currentColor = color
                // The views are styled again with the newly chosen colour.
                onFragmentListener(noteStyle)
            }
        }
        // A reminder result is applied only if its ARG_IDS matches this note's ids.
        fragmentManager.setFragmentResultListener(KEY_BACK_FROM_REMINDER_SCREEN, viewLifecycleOwner) { _, bundle ->
            model?.takeIf { it.ids == bundle.get(ReminderFragment.ARG_IDS) }?.let { ReminderFragment.applyReminder(bundle, it) }
        }
    }

    /** Asks for the stored note once (the shared result is cleared first, so no older note shows). */
    override fun loadData() {
        val ids = noteIds ?: return
        if (model != null) return
        viewModelTextNote.getItemWithIdsLD().value = null
        viewModelTextNote.getItemWithIds(ids)
    }

    private fun createNote() {
        isFromCreateNote = true
        // Any TYPE_ITEM_EDIT other than CheckListFragment's class name, including none, makes a
        // text note.
        isNoteText = arguments?.getString("TYPE_ITEM_EDIT") != CheckListFragment::class.java.name
        currentColor = arguments?.getString("CURRENT_TYPE") ?: prefUtil.defaultColor
        idReCreateNoteWidget = arguments?.get("UPDATE_WIDGET_IDS") as? Int
        // The note has no ids until addNote returns them in handleSaveNote.
        model = NoteModel(typeItem = typeItem, typeColor = currentColor, dateCreateNote = getCurrentTimeToLong())
        bindViewCreateNote(noteStyle)
        showNoteViews()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showNote(note: NoteModel) {
        model = note
        // The rows are copied into listCheckList below, so edits in the adapter leave the rows of
        // note and storedNote unchanged for isSameCheckList.
        storedNote = note.copy()
        isFromCreateNote = false
        isNoteText = note.typeItem != TypeItem.CHECK_LIST.name
        currentColor = note.typeColor
        listCheckList.clear()
        note.listCheckList?.mapTo(listCheckList) { it.copy() }
        checkListAdapter.notifyDataSetChanged()
        binding.etTittle.setText(note.title)
        binding.etContent.setText(note.content)
        // setText above already ran record; resetting the history makes the loaded content the
        // first entry, so undo cannot go back before it.
        history.clear()
        history.add(note.content.orEmpty())
        historyIndex = 0
        bindViewEditNote(noteStyle)
        showNoteViews()
    }

    /** Shows the body of the note's type. */
    private fun showNoteViews() {
        binding.apply {
            etContent.isVisible = isNoteText
            ivUndo.isVisible = isNoteText
            ivRedo.isVisible = isNoteText
            clMakeList.isGone = isNoteText
            ivLock.isSelected = model?.isLock == true
        }
        showUndoRedo()
    }

    /**
     * Example: with history ["", "a", "ab"] and index 1 after an undo, typing "ax" drops "ab",
     * appends "ax" and sets the index to 2. Text equal to the current entry is skipped, so the
     * setText in showHistory does not branch the history.
     */
    private fun record(text: String) {
        if (text == history[historyIndex]) return
        history.subList(historyIndex + 1, history.size).clear()
        history.add(text)
        historyIndex = history.lastIndex
        showUndoRedo()
    }

    private fun showHistory(index: Int) {
        // The index is set before setText, so the record call that setText fires sees an equal
        // text and returns.
        historyIndex = index
        binding.etContent.setText(history[index])
        binding.etContent.setSelection(history[index].length)
        showUndoRedo()
    }

    private fun showUndoRedo() {
        binding.ivUndo.isEnabled = historyIndex > 0
        binding.ivRedo.isEnabled = historyIndex < history.lastIndex
    }

    override fun getDataNote(update: String, isUpdate: String, typeItem: String): NoteModel {
        val isText = typeItem == TypeItem.TEXT.name
        val now = getCurrentTimeToLong()
        // A stored row flagged as changed keeps the flag on its edited copy.
        val rows = listCheckList.mapTo(arrayListOf()) { row ->
            row.copy(update = row.update || model?.listCheckList?.any { it.token == row.token && it.update } == true)
        }
        val note = model ?: NoteModel()
        // A text note's content comes from the editor, and a checklist's content is its row bodies
        // joined by newlines. A pinned note keeps its datePinned, or gets now if it has none; an
        // unpinned note loses it. The given update becomes the token only when the note has none.
        return note.copy(
            token = note.token ?: update,
            update = isUpdate,
            title = binding.etTittle.text.toString(),
            content = if (isText) binding.etContent.text.toString() else rows.joinToString("\n") { it.body.orEmpty() },
            typeItem = typeItem,
            listCheckList = if (isText) null else rows,
            dateCreateNote = note.dateCreateNote ?: now,
            datePinned = if (note.isPinned == true) note.datePinned ?: now else null,
            typeColor = currentColor,
            modifiedTime = now
        )
    }

    /**
     * Without storedNote (a new note) the note always counts as changed.
     */
    override fun isSame(title: String, content: String, isPinned: Boolean, type: String, currentColor: String?) =
        storedNote?.let { it.content.orEmpty() == content && isSameCheckList(title, isPinned, type, currentColor) } ?: false

    override fun isSameCheckList(title: String, isPinned: Boolean, type: String, currentColor: String?): Boolean {
        val stored = storedNote ?: return false
        // Rows are compared by token, body (null counts as empty) and tick, position by position,
        // so a reorder counts as a change.
        val rows = { list: List<CheckList>? -> list.orEmpty().map { Triple(it.token, it.body.orEmpty(), it.checked) } }
        return stored.title.orEmpty() == title && (stored.isPinned ?: false) == isPinned && stored.typeItem == type &&
            stored.typeColor == currentColor && (type == TypeItem.TEXT.name || rows(stored.listCheckList) == rows(listCheckList))
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun swapNote() {
        // Text to checklist: each non-blank line becomes a row with a fresh token, so
        // "milk\n\neggs" gives two rows. Checklist to text: the bodies are joined by newlines and
        // the ticks are dropped; that setText also goes through record as an undo step.
        if (isNoteText) {
            listCheckList.clear()
            binding.etContent.text.toString().lines().filter { it.isNotBlank() }
                .mapTo(listCheckList) { CheckList(token = UUID.randomUUID().toString(), body = it) }
        } else {
            binding.etContent.setText(listCheckList.joinToString("\n") { it.body.orEmpty() })
        }
        isNoteText = !isNoteText
        // Keeps model's type in step with isNoteText.
        model?.typeItem = typeItem
        checkListAdapter.notifyDataSetChanged()
        showNoteViews()
    }

    override fun shareNote() {
        // The note is built only to read its title and content; a null or blank part is left out
        // of the shared text.
        val note = getDataNote("0", "0", typeItem)
        val text = listOfNotNull(note.title, note.content).filter { it.isNotBlank() }.joinToString("\n")
        val send = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, note.title).putExtra(Intent.EXTRA_TEXT, text)
        startActivity(Intent.createChooser(send, getString(R.string.share)))
    }

    /** Stores the note (a new one unless empty, a stored one if changed), leaves, then runs result. */
    override fun handleSaveNote(result: (() -> Unit)?) {
        // A new note is stored only if its title and its body, or all of its rows, are not all
        // blank.
        if (isFromCreateNote == true) {
            val isEmpty = binding.etTittle.text.isNullOrBlank() &&
                if (isNoteText) binding.etContent.text.isNullOrBlank() else listCheckList.all { it.body.isNullOrBlank() }
            if (!isEmpty) {
                // The flag is cleared before the add, so a repeated call takes the update path
                // instead of adding a second copy.
                isFromCreateNote = false
                val note = getDataNote("0", "-1", typeItem)
                // Taken now, since requireContext throws once the fragment has left; the callback
                // may run after the popBackStack below.
                val appContext = requireContext().applicationContext
                viewModelTextNote.addNote(note) { ids ->
                    note.ids = ids
                    model?.ids = ids
                    updateWidgetWithId(note)
                    // A reminder set before the note was stored gets its alarm now.
                    if (note.isAlarm == true) ReminderReceiver.schedule(appContext, note)
                    // Asked again once the ids are known.
                    putListenLoadData()
                }
            }
        } else {
            handleUpdateNote(typeItem)
        }
        putListenLoadData()
        // A count of -1 stays as it is; any other value goes up by one each time the editor is
        // left this way.
        if (prefUtil.countShowEditNoteScreen != -1) prefUtil.countShowEditNoteScreen++
        putShowRating()
        // The screen is left first, and result, such as the ad after completing, runs afterwards.
        navController?.popBackStack()
        result?.invoke()
    }
}
