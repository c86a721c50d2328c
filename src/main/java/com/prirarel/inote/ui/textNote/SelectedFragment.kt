/*
 * init puts a TextAdapter into select mode with the saved layout, and onListener ties each button
 * to a click action of this package. loadData asks the view model for the notes of typeItem. The
 * observer keeps only those matching the colour filter, copies them and passes them to
 * updateListLocal, while filterWithQuery is what hands a list to the adapter. Selection lives in
 * the isSelected flag of those copies. The adapter's listSelected is what every action works on,
 * and updateSelectedView keeps the header in step after each change.
 */
package com.prirarel.inote.ui.textNote

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.android.gms.common.api.ApiException
import com.google.api.services.drive.Drive
import com.prirarel.inote.R
import com.prirarel.inote.base.BaseFragment
import com.prirarel.inote.databinding.FragmentTextBinding
import com.prirarel.inote.databinding.ViewItemMenuBinding
import com.prirarel.inote.model.NoteModel
import com.prirarel.inote.ui.recyclerview.adapter.TextAdapter
import com.prirarel.inote.util.KEY_BOTTOM_TO_SELECTED_SCREEN
import com.prirarel.inote.util.PrefUtil
import com.prirarel.inote.util.TypeColorNote
import com.prirarel.inote.util.TypeItem
import com.prirarel.inote.util.TypeView
import com.prirarel.inote.util.getCurrentTimeToLong
import com.prirarel.inote.util.gone
import com.prirarel.inote.util.setOnClickAnim
import com.prirarel.inote.util.setPreventDoubleClick
import com.prirarel.inote.util.show
import com.prirarel.inote.util.showDialogCheckPassword
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Selection mode (selectedNoteScreen), opened by a long press on a note: the notes of its kind
 * (argument CURRENT_TYPE_ITEM) and colour filter, the pressed one (NOTE_FROM_LONG_CLICK) selected.
 * A tap selects or unselects a note; the selection can be pinned, recoloured, archived, deleted,
 * shared, added as a widget, locked, and searched in.
 */
@AndroidEntryPoint
class SelectedFragment : BaseFragment<FragmentTextBinding>(TextBindingInflater) {

    @Inject
    lateinit var prefUtil: PrefUtil

    /**
     * Built with the fragment and configured in init; its listSelected feeds pin, archive, delete,
     * share and lock alike.
     */
    val adapterText = TextAdapter()

    /** Copies of the notes as last loaded (so selecting leaves the list pages' notes alone). */
    val listLocal: MutableList<NoteModel> = ArrayList()

    /**
     * Read in onCreate; stays null when the argument is absent or not an Int.
     */
    var idsFromLongClickItem: Int? = null

    var typeChange: String? = null

    val listChangeColor = ArrayList<NoteModel>()
    /**
     * changeSelected appends each archived batch here; the delete list below gets the deleted ones
     * the same way, and repeated batches simply add on.
     */
    val listJustArchived = ArrayList<NoteModel>()
    val listJustDelete = ArrayList<NoteModel>()

    /**
     * Lazy, since arguments can only be read once the fragment exists; without the argument the
     * text kind is used.
     */
    private val typeItem by lazy { arguments?.getString("CURRENT_TYPE_ITEM") ?: TypeItem.TEXT.name }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        idsFromLongClickItem = arguments?.get("NOTE_FROM_LONG_CLICK") as? Int
    }

    override fun init(view: View) {
        // The stored TYPE_VIEW is matched against each TypeView value; an unknown or missing value
        // falls back to Details.
        val type = TypeView.values().firstOrNull { it.value == prefUtil.getValue("TYPE_VIEW", TypeView.Details.value) }
            ?: TypeView.Details
        adapterText.apply {
            typeItem = this@SelectedFragment.typeItem
            setTypeView(type.type)
            setLockNote(prefUtil.isSetPin())
            setSelectMode(true)
            // Each tap on an item only refreshes the header, since the adapter itself flips the
            // note's selection.
            setMOnClickItem { updateSelectedView() }
        }
        binding.apply {
            // Details gives a two-column staggered grid, List a single column, and any other view
            // a regular two-column grid.
            rvListText.layoutManager = if (type == TypeView.Details) {
                StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            } else {
                GridLayoutManager(context, if (type == TypeView.List) 1 else 2)
            }
            rvListText.adapter = adapterText
            // The box icon becomes a back arrow, and the list screen's sort and settings controls
            // are hidden in this mode.
            ivAllBox.setImageResource(R.drawable.ic_back)
            ivDown.gone()
            ivMoreSetting.gone()
            ivPined.show()
            ivSelectAll.show()
            llBottomSelected.show()
        }
        onListener()
    }

    private fun onListener() = with(binding) {
        val fragment = this@SelectedFragment
        ivAllBox.setOnClickListener { navController?.popBackStack() }
        ivSelectAll.setOnClickListener {
            // If every shown note is selected, a tap clears them all; otherwise all are selected,
            // so 3 of 5 selected becomes 5 of 5.
            val isAll = isAllSelected()
            adapterText.currentList.forEach { it.isSelected = !isAll }
            // The flags were changed on the existing items in place, so a full rebind is needed to
            // redraw them.
            adapterText.notifyDataSetChanged()
            updateSelectedView()
        }
        ivPined.setOnClickListener {
            lifecycleScope.launch {
                pinnedNoteToggle(binding, fragment)
                // Reloads after the pin change is stored, so the list shows the new order.
                putListenLoadData()
            }
        }
        // The double-click guard keeps a quick second tap from archiving the same selection twice.
        ivArchive.setPreventDoubleClick(action = ArchiveClick(fragment))
        ivDelete.setPreventDoubleClick(action = DeleteClick(fragment))
        ivColor.setOnClickAnim(BottomSheetClick(fragment))
        ivExtend.setOnClickListener { showExtend(!iclExtend.root.isVisible) }
        // This view acts as a backdrop: a tap outside the extended menu closes it.
        viewSupportMenu.setOnClickListener { showExtend(false) }
        iclExtend.iclFirstItem.bindMenuItem(R.drawable.ic_share, R.string.share, ShareItemClick(fragment))
        iclExtend.iclSecondItem.bindMenuItem(R.drawable.ic_add_to_home, R.string.addToHome, AddWidgetClick(fragment))
        iclExtend.iclColor.bindMenuItem(R.drawable.ic_lock, R.string.setNoteLock) { onLockClick() }
        iclExtend.iclReminderTime.root.gone()
        ivSearch.setOnClickListener { clSearch.isVisible = !clSearch.isVisible }
        ivCloseSearch.setOnClickAnim(ClearSearchClick(binding, fragment))
        // The query is lowercased with the same locale filterWithQuery uses for titles and texts.
        edtSearch.doAfterTextChanged { filterWithQuery(it.toString().lowercase(Locale.getDefault())) }
        // The colour sheet reports back through the activity's fragment manager; tying the
        // listener to viewLifecycleOwner removes it when the view goes away.
        activity?.supportFragmentManager?.setFragmentResultListener(
            KEY_BOTTOM_TO_SELECTED_SCREEN, viewLifecycleOwner
        ) { _, bundle ->
            lifecycleScope.launch {
                putListenLoadData()
                updateSelectedNoteColors(fragment, bundle)
            }
        }
    }

    private fun ViewItemMenuBinding.bindMenuItem(icon: Int, title: Int, action: () -> Unit) {
        ivIconItem.setImageResource(icon)
        tvTittle.setText(title)
        root.setOnClickListener {
            // The menu is closed before the action runs, so a dialog or chooser opens over a plain
            // screen.
            showExtend(false)
            action()
        }
    }

    private fun showExtend(isShow: Boolean) {
        binding.iclExtend.root.isVisible = isShow
        binding.viewSupportMenu.isVisible = isShow
    }

    override fun onSubscribeObserver(view: View) {
        viewModelTextNote.textNoteLiveData.observe(viewLifecycleOwner) { notes ->
            val color = typeNoteShareVM.currentTypeNote
            // A null or DEFAULT colour filter keeps every colour; any other value keeps only notes
            // with that typeColor. The copies keep selection flags off the notes shared with the
            // list pages.
            updateListLocal(notes?.filter {
                it.typeItem == typeItem &&
                    (color == null || color == TypeColorNote.DEFAULT.name || it.typeColor == color)
            }?.map { it.copy() })
        }
    }

    override fun loadData() {
        // Only posts to textNoteLiveData; the observer in onSubscribeObserver is what turns the
        // result into the shown list.
        viewModelTextNote.getListTextNote(typeItem, prefUtil.sortType)
    }

    /**
     * Shows the notes of listLocal whose lowercased title or text contains query (all for an
     * empty query). Notes on show keep the selection they have in the list.
     */
    fun filterWithQuery(query: String) {
        // Selection flags are copied from the notes on show to listLocal by ids, so a selection
        // survives a change of query; notes hidden earlier keep the flag they had.
        val shown = adapterText.currentList.associateBy { it.ids }
        listLocal.forEach { note -> shown[note.ids]?.let { note.isSelected = it.isSelected } }
        val list = listLocal.filter {
            // An empty query keeps all; a null title or text never matches.
            query.isEmpty() || it.title?.lowercase(Locale.getDefault())?.contains(query) == true ||
                it.content?.lowercase(Locale.getDefault())?.contains(query) == true
        }
        // The header is refreshed in the commit callback, so it counts the list just submitted.
        adapterText.submitList(list) { updateSelectedView() }
        binding.apply {
            rvListText.isVisible = list.isNotEmpty()
            clNoData.isVisible = list.isEmpty()
            // The empty screen tells apart having no notes from having no search match.
            emptyNote.isVisible = query.isEmpty()
            emptySearch.isVisible = query.isNotEmpty()
        }
    }

    /**
     * With no items this is false, so select-all on an empty list sets nothing.
     */
    private fun isAllSelected() = adapterText.itemCount > 0 && adapterText.listSelected.size == adapterText.itemCount

    private fun updateSelectedView() {
        val selected = adapterText.listSelected
        val isAll = isAllSelected()
        binding.tvNote.text = "${selected.size} ${getString(R.string.selectedLabel)}"
        binding.ivSelectAll.setImageResource(if (isAll) R.drawable.ic_select_all_on else R.drawable.ic_select_all_off)
        binding.ivSelectAll.contentDescription = getString(if (isAll) R.string.unSelectAll else R.string.selectAllLabel)
        // The pin icon reflects only the first selected note.
        binding.ivPined.isSelected = selected.firstOrNull()?.isPinned == true
    }

    /** The pin date a note gets: its own if it was already pinned, now if newly pinned, none if unpinned. */
    fun getDatePinned(note: NoteModel, isPinned: Boolean): Long? =
        if (isPinned) note.datePinned ?: getCurrentTimeToLong() else null

    fun handleArchive() = changeSelected(listJustArchived, R.string.noteArchiveLabel) { viewModelTextNote.archiveNote(it) }

    fun handleDelete() = changeSelected(listJustDelete, R.string.noteDeletedLabel) { viewModelTextNote.deleteLocalNote(it) }

    /** Applies change to every selected note, reloads the list and tells what was done. */
    private fun changeSelected(done: MutableList<NoteModel>, message: Int, change: suspend (NoteModel) -> Unit) {
        // Taken before launching, so the batch is fixed even if the selection changes meanwhile.
        val selected = adapterText.listSelected
        if (selected.isEmpty()) return
        lifecycleScope.launch {
            // Notes are changed one by one; archiveNote and deleteLocalNote each return only after
            // their write has joined, so the reload sees every change.
            selected.forEach { change(it) }
            done.addAll(selected)
            loadData()
            putListenLoadData()
            showToast(binding, getString(message) + ".")
        }
    }

    /** Shares the title and text (or checklist rows) of the selected notes; locked notes stay out while a PIN is set. */
    fun shareNote() {
        // Locked notes are left out only while a PIN is set. Each note gives its title, then its
        // text, or its checklist rows when the text is null; notes are separated by a blank line.
        // For example, title A with rows x and y gives A, x and y on three lines.
        val text = adapterText.listSelected.filter { !(it.isLock && prefUtil.isSetPin()) }.joinToString("\n\n") { note ->
            listOfNotNull(note.title, note.content ?: note.listCheckList?.joinToString("\n") { it.body.orEmpty() })
                .joinToString("\n")
        }
        // Without any shareable text no chooser is opened.
        if (text.isBlank()) return
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        startActivity(Intent.createChooser(intent, getString(R.string.share)))
    }

    /** Locks the first selected note, or unlocks it once the PIN is given (forgotten PIN: a mailed code). */
    private fun onLockClick() {
        val note = adapterText.listSelected.firstOrNull()
        // A PIN is asked for only to unlock, and only when one is set; every other case goes
        // straight to lockNoteIfSelected.
        if (note?.isLock == true && prefUtil.isSetPin()) {
            context?.showDialogCheckPassword(LockNoteAction(this, note), SendOtpAction(this))
        } else {
            lifecycleScope.launch { lockNoteIfSelected(note, this@SelectedFragment) }
        }
    }

    /** Stores the note's new lock state and tells it. */
    suspend fun lockNote(note: NoteModel) {
        viewModelTextNote.updateNote(note, LockNoteEmptyAction)
        // Rebinds all items, since the lock state is drawn on each note.
        adapterText.notifyDataSetChanged()
        putListenLoadData()
        showToast(binding, getString(if (note.isLock) R.string.lock else R.string.un_lock))
    }

    /**
     * Drive sign-in results need no handling on this screen.
     */
    override fun onGoogleDriveSignedInSuccess(driveApi: Drive) {}

    override fun onGoogleDriveSignedInFailed(exception: ApiException) {}
}
