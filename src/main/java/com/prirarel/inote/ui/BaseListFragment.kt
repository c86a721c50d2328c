package com.prirarel.inote.ui

import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.prirarel.inote.R
import com.prirarel.inote.base.BaseFragment
import com.prirarel.inote.databinding.FragmentTextBinding
import com.prirarel.inote.databinding.ViewItemMenuBinding
import com.prirarel.inote.model.NoteModel
import com.prirarel.inote.ui.recyclerview.adapter.TextAdapter
import com.prirarel.inote.ui.textNote.TextNoteViewModel
import com.prirarel.inote.util.PrefUtil
import com.prirarel.inote.util.TypeColorNote
import com.prirarel.inote.util.TypeView
import com.prirarel.inote.util.gone
import com.prirarel.inote.util.hideKeyboard
import com.prirarel.inote.util.show
import com.prirarel.inote.util.showDialogCheckPassword
import com.prirarel.inote.util.showDialogComplete
import com.prirarel.inote.util.showDialogOtp
import com.prirarel.inote.util.showDialogSetPassword
import com.prirarel.inote.util.showDialogVerify
import dagger.hilt.android.AndroidEntryPoint
import java.security.SecureRandom
import java.util.Locale
import javax.inject.Inject
import kotlin.random.asKotlinRandom

/**
 * The base of the dashboard's two pages, TextFragment (text notes) and CheckListFragment
 * (checklists), on layout fragment_text. It holds the list (mAdapterText over rvListText), the
 * notes of the page's kind as last loaded (mListLocal, already filtered by the chosen colour),
 * the search filter over them and the empty states.
 *
 * Both pages observe the one TextNoteViewModel list of the activity; each page asks for its own
 * kind when it is created and again whenever it becomes the page shown (onResume), so the page on
 * screen lists its own notes.
 *
 * onListener wires the search box, the view-type menu (iclMenu: List / Grid / Details, and Sort
 * opening iclMenuSort), long-press to selectedNoteScreen; handleNoteLocked asks for the PIN.
 */
@AndroidEntryPoint
abstract class BaseListFragment : BaseFragment<FragmentTextBinding>(FragmentTextBinding::inflate) {

    @Inject
    lateinit var prefUtil: PrefUtil

    val mAdapterText = TextAdapter()

    /**
     * The page's notes of the chosen colour; null until the first list arrives.
     */
    var mListLocal: List<NoteModel>? = null

    override fun init(view: View) {
        setTypeRecyclerView()
        setUpRecyclerView(prefUtil.getValue("TYPE_VIEW", TypeView.Details.value))
    }

    override fun onSubscribeObserver(view: View) {}

    /** The "TYPE_VIEW" value the list is laid out for; another page may have changed it since. */
    private var appliedTypeView: String? = null

    override fun onResume() {
        super.onResume()
        if (appliedTypeView != prefUtil.getValue("TYPE_VIEW", TypeView.Details.value)) {
            setTypeRecyclerView()
            setUpRecyclerView(prefUtil.getValue("TYPE_VIEW", TypeView.Details.value))
        }
        // The page shown asks for its own kind again: the other page may have loaded the shared
        // list with notes of the other kind meanwhile.
        loadData()
    }

    /**
     * Registers the page's listeners; the pages add theirs after calling this.
     */
    open fun onListener() {
        binding.apply {
            ivSearch.setOnClickListener { clSearch.isVisible = !clSearch.isVisible }
            ivCloseSearch.setOnClickListener { edtSearch.setText("") }
            edtSearch.doAfterTextChanged { filterWithQuery(it.toString().lowercase(Locale.getDefault()), true) }
            ivMoreSetting.setOnClickListener { showMenu(!iclMenu.root.isVisible, false) }
            viewSupportMenu.setOnClickListener { showMenu(false, false) }
            iclMenu.iclFirstItem.bindMenuItem(R.drawable.ic_list_view, R.string.listLabel) { changeTypeView(TypeView.List) }
            iclMenu.iclSecondItem.bindMenuItem(R.drawable.ic_grid_view, R.string.grid) { changeTypeView(TypeView.Grid) }
            iclMenu.iclColor.bindMenuItem(R.drawable.ic_details_view, R.string.details) { changeTypeView(TypeView.Details) }
            iclMenu.iclReminderTime.bindMenuItem(R.drawable.ic_down, R.string.softByLabel) { showMenu(true, true) }
            iclMenuSort.iclFirstItem.bindMenuItem(R.drawable.ic_modified_time, R.string.modifiedTimeLabel) { changeSortType(TextNoteViewModel.SORT_MODIFIED_TIME) }
            iclMenuSort.iclSecondItem.bindMenuItem(R.drawable.ic_create_time, R.string.createTime) { changeSortType(TextNoteViewModel.SORT_CREATE_TIME) }
            iclMenuSort.iclReminderTime.bindMenuItem(R.drawable.ic_reminder_time, R.string.reminderTime) { changeSortType(TextNoteViewModel.SORT_REMINDER_TIME) }
            iclMenuSort.iclColor.bindMenuItem(R.drawable.ic_color_sort, R.string.color) { changeSortType(TextNoteViewModel.SORT_COLOR) }
        }
        mAdapterText.setOnLongClickItem { note, position ->
            view?.hideKeyboard()
            navController?.navigate(
                R.id.selectedNoteScreen,
                bundleOf(
                    "CURRENT_TYPE_ITEM" to note.typeItem,
                    "NOTE_FROM_LONG_CLICK" to note.ids,
                    "POSITION_SELECTED" to position,
                ),
            )
        }
    }

    private fun ViewItemMenuBinding.bindMenuItem(icon: Int, title: Int, action: () -> Unit) {
        ivIconItem.setImageResource(icon)
        tvTittle.setText(title)
        root.setOnClickListener {
            showMenu(false, false)
            action()
        }
    }

    /** Shows the view-type menu (isSort false) or the sort menu, or with isShow false neither. */
    private fun showMenu(isShow: Boolean, isSort: Boolean) {
        binding.iclMenu.root.isVisible = isShow && !isSort
        binding.iclMenuSort.root.isVisible = isShow && isSort
        binding.viewSupportMenu.isVisible = isShow
    }

    /** Keeps the choice in "TYPE_VIEW" and lays the list out again; the other page follows when shown. */
    private fun changeTypeView(type: TypeView) {
        prefUtil.putValue("TYPE_VIEW", type.value)
        setTypeRecyclerView()
        setUpRecyclerView(type.value)
    }

    /** Keeps the sort in prefs; the page's notes come back from TextNoteViewModel sorted by it. */
    private fun changeSortType(sortType: String) {
        prefUtil.sortType = sortType
        loadData()
    }

    /**
     * Keeps the notes of the page's kind (mAdapterText.typeItem: the shared list may still hold
     * the other page's kind) and of the colour the page filters by
     * (typeNoteShareVM.currentTypeNote); with DEFAULT ("all notes") every colour stays. A null
     * list stays null.
     */
    fun getListSortType(list: List<NoteModel>?): List<NoteModel>? {
        val currentType = typeNoteShareVM.currentTypeNote
        return list?.filter {
            it.typeItem == mAdapterText.typeItem &&
                (currentType == null || currentType == TypeColorNote.DEFAULT.name || it.typeColor == currentType)
        }
    }

    /**
     * Shows the notes of mListLocal whose lowercased title or text contains query; an empty
     * query shows them all.
     */
    fun filterWithQuery(query: String, isSearch: Boolean) {
        val list = if (query.isEmpty()) {
            mListLocal ?: emptyList()
        } else {
            mListLocal.orEmpty().filter {
                it.title?.lowercase(Locale.getDefault())?.contains(query) == true ||
                    it.content?.lowercase(Locale.getDefault())?.contains(query) == true
            }
        }
        mAdapterText.submitList(list)
        toggleRecyclerView(list, isSearch && query.isNotEmpty())
    }

    /**
     * With no note to show, the list gives way to the empty state: "no notes yet", or "nothing
     * found" when a search found nothing.
     */
    fun toggleRecyclerView(list: List<NoteModel>, isSearch: Boolean = false) {
        binding.apply {
            if (list.isEmpty()) {
                rvListText.gone()
                clNoData.show()
                if (isSearch) {
                    emptyNote.gone()
                    emptySearch.show()
                } else {
                    emptySearch.gone()
                    emptyNote.show()
                }
            } else {
                clNoData.gone()
                rvListText.show()
            }
        }
    }

    fun clearFocusEditText() {
        binding.edtSearch.clearFocus()
    }

    /**
     * Lays the list out for the saved view type: one column for List, two for Grid, a staggered
     * two columns for Details (and anything unknown).
     */
    fun setUpRecyclerView(type: String) {
        binding.rvListText.apply {
            layoutManager = when (type) {
                TypeView.List.value -> GridLayoutManager(context, 1)
                TypeView.Grid.value -> GridLayoutManager(context, 2)
                else -> StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            }
            adapter = mAdapterText
        }
        appliedTypeView = type
        mAdapterText.setLockNote(prefUtil.isSetPin())
    }

    fun setTypeRecyclerView() {
        mAdapterText.setTypeView(
            when (prefUtil.getValue("TYPE_VIEW", TypeView.Details.value)) {
                TypeView.List.value -> TypeView.List.type
                TypeView.Grid.value -> TypeView.Grid.type
                else -> TypeView.Details.type
            }
        )
    }

    /**
     * Runs callback at once for a note that is not locked; a locked one first asks for the PIN (a
     * wrong PIN keeps the dialog open). A forgotten PIN is replaced after the code mailed to the
     * protect e-mail is entered.
     */
    fun handleNoteLocked(isNoteLocked: Boolean, callback: () -> Unit) {
        if (!isNoteLocked) {
            callback()
            return
        }
        context?.showDialogCheckPassword({ callback() }) {
            context?.showDialogVerify(prefUtil) {
                val otp = (1000..9999).random(SecureRandom().asKotlinRandom()).toString()
                viewModelTextNote.sendMail(otp, prefUtil.email.toString())
                context?.showDialogOtp(otp) {
                    context?.showDialogSetPassword {
                        prefUtil.setPin(it)
                        context?.showDialogComplete(getString(R.string.set_password_complete))
                    }
                }
            }
        }
    }
}
