/*
 * Lists the archived notes or the binned notes and runs selection actions on them. loadData asks
 * the view model for one of the two lists; the matching LiveData delivers it into listLocal, and
 * filterWithQuery submits the part that matches the search text to the adapter. Taps and
 * select-all change the adapter's selection, and updateSelectedView then sets the bottom bar and
 * the select-all icon. Each action goes through changeSelected, which applies a suspend change to
 * every selected note and then reloads, so the observer refreshes the list.
 */
package com.prirarel.inote.ui.settingNote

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
import com.prirarel.inote.databinding.FragmentRecycleBinBinding
import com.prirarel.inote.model.NoteModel
import com.prirarel.inote.ui.recyclerview.adapter.RecycleBinAdapter
import com.prirarel.inote.ui.textNote.unDeleteLocalNote
import com.prirarel.inote.util.PrefUtil
import com.prirarel.inote.util.TypeView
import com.prirarel.inote.util.hideKeyboard
import com.prirarel.inote.util.showAlertDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The archive (argument TYPE_SCREEN_SETTING true) or the recycle bin (false), opened from
 * Settings. A tap selects notes; the selection is unarchived (archive) or restored (bin), moved to
 * the bin (archive) or deleted for good after a confirmation (bin).
 */
@AndroidEntryPoint
class RecycleBinFragment : BaseFragment<FragmentRecycleBinBinding>(FragmentRecycleBinBinding::inflate) {

    @Inject
    lateinit var prefUtil: PrefUtil

    private val adapter = RecycleBinAdapter(true)

    /**
     * The full list from the last emission; every search filters from it, so clearing the query
     * brings back every note.
     */
    private var listLocal: List<NoteModel> = emptyList()

    /**
     * Lazy and read once; missing arguments or a missing key give false, which means the recycle
     * bin.
     */
    private val isArchive by lazy { arguments?.getBoolean("TYPE_SCREEN_SETTING") == true }

    override fun init(view: View) {
        // Matches the stored TYPE_VIEW value against TypeView; an unknown or missing value falls
        // back to Details.
        val type = TypeView.values().firstOrNull { it.value == prefUtil.getValue("TYPE_VIEW", TypeView.Details.value) }
            ?: TypeView.Details
        adapter.setTypeView(type.type)
        adapter.setLockNote(prefUtil.isSetPin())
        adapter.setMOnClickItem { updateSelectedView() }
        binding.apply {
            // Details gives a two-column staggered grid, List a one-column grid, and any other
            // type a two-column grid.
            rvListText.layoutManager = if (type == TypeView.Details) {
                StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            } else {
                GridLayoutManager(context, if (type == TypeView.List) 1 else 2)
            }
            rvListText.adapter = adapter
            if (isArchive) {
                tvBack.setText(R.string.archiveLabel)
                ivNoData.setImageResource(R.drawable.ic_empty_archive)
                tvEmptyData.setText(R.string.yourArchiveNote)
                ivUnArchive.setText(R.string.unArchiveLabel)
                ivDelete.setText(R.string.deleteLabel)
            }
            tvBack.setOnClickListener { navController?.popBackStack() }
            ivSelectAll.setOnClickListener {
                // Toggles: with 2 of 5 notes selected every note becomes selected; with all 5
                // selected, all are cleared. The flags change inside the same item objects, so the
                // whole list is redrawn instead of being diffed.
                val isAll = isAllSelected()
                adapter.currentList.forEach { it.isSelected = !isAll }
                adapter.notifyDataSetChanged()
                updateSelectedView()
            }
            ivUnArchive.setOnClickListener {
                // The same button unarchives in the archive and restores in the bin; only the
                // label and the view model call differ.
                changeSelected(if (isArchive) R.string.noteUnArchiveLabel else R.string.noteUnDeleted) {
                    if (isArchive) viewModelTextNote.unArchiveNote(it) else viewModelTextNote.unDeleteLocalNote(it)
                }
            }
            ivDelete.setOnClickListener {
                // Archived notes only move to the bin; permanent deletion from the bin asks for
                // confirmation first.
                if (isArchive) {
                    changeSelected(R.string.noteDeletedLabel) { viewModelTextNote.deleteLocalNote(it) }
                } else {
                    showAlertDialog(
                        requireContext(), getString(R.string.permanentDelete),
                        getString(R.string.areYouSureDelete), getString(R.string.permanentDelete)
                    ) { changeSelected(R.string.noteDeletedLabel) { viewModelTextNote.deleteNote(it) } }
                }
            }
            // Lowercased with the default locale, as filterWithQuery lowercases titles and
            // contents, so matching ignores case.
            edtSearch.doAfterTextChanged { filterWithQuery(it.toString().lowercase(Locale.getDefault())) }
            ivCloseSearch.setOnClickListener {
                edtSearch.text?.clear()
                activity?.hideKeyboard()
            }
        }
    }

    override fun onSubscribeObserver(view: View) {
        // The source is chosen once per view; the same flag picks what loadData asks for.
        val liveData = if (isArchive) viewModelTextNote.archiveLiveData else viewModelTextNote.recycleBinLiveData
        liveData.observe(viewLifecycleOwner) { notes ->
            listLocal = notes.map { it.copy() }
            // Reapplies the current search text, so a reload after an action keeps the filter.
            filterWithQuery(binding.edtSearch.text.toString().lowercase(Locale.getDefault()))
        }
    }

    override fun loadData() {
        // Asks with the sort order saved in preferences; the result arrives through the LiveData
        // observed above.
        viewModelTextNote.getListRecycleArchive(isArchive, prefUtil.sortType)
    }

    /** Shows the notes whose lowercased title or text contains query; the empty state when there is none. */
    private fun filterWithQuery(query: String) {
        // An empty query keeps every note; a null title or content never matches a non-empty
        // query.
        val list = listLocal.filter {
            query.isEmpty() || it.title?.lowercase(Locale.getDefault())?.contains(query) == true ||
                it.content?.lowercase(Locale.getDefault())?.contains(query) == true
        }
        // The selection view is updated in the commit callback, after the adapter holds the new
        // list, so its counts fit what is shown.
        adapter.submitList(list) { updateSelectedView() }
        binding.rvListText.isVisible = list.isNotEmpty()
        // Exactly one of the list and the empty state is visible.
        binding.clNoDataRecycler.isVisible = list.isEmpty()
    }

    /**
     * An empty list never counts as all selected, so the select-all icon stays off.
     */
    private fun isAllSelected() = adapter.itemCount > 0 && adapter.listSelected.size == adapter.itemCount

    private fun updateSelectedView() {
        val isAll = isAllSelected()
        binding.llBottomSelected.isVisible = adapter.listSelected.isNotEmpty()
        binding.ivSelectAll.setImageResource(if (isAll) R.drawable.ic_select_all_on else R.drawable.ic_select_all_off)
        binding.ivSelectAll.contentDescription = getString(if (isAll) R.string.unSelectAll else R.string.selectAllLabel)
    }

    /** Applies change to every selected note, tells it and loads the list again. */
    private fun changeSelected(message: Int, change: suspend (NoteModel) -> Unit) {
        val selected = adapter.listSelected
        // With nothing selected the tap does nothing: no message, no reload.
        if (selected.isEmpty()) return
        lifecycleScope.launch {
            // Changes run one after another in this coroutine; the message and the reload come
            // only after every note has been changed.
            selected.forEach { change(it) }
            showMessage(message)
            putListenLoadData()
            loadData()
        }
    }

    override fun onGoogleDriveSignedInSuccess(driveApi: Drive) {}

    override fun onGoogleDriveSignedInFailed(exception: ApiException) {}
}
