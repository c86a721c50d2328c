package com.prirarel.inote.ui

import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.prirarel.inote.base.BaseFragment
import com.prirarel.inote.databinding.FragmentTextBinding
import com.prirarel.inote.model.NoteModel
import com.prirarel.inote.ui.recyclerview.adapter.TextAdapter
import com.prirarel.inote.util.PrefUtil
import com.prirarel.inote.util.TypeColorNote
import com.prirarel.inote.util.TypeView
import com.prirarel.inote.util.gone
import com.prirarel.inote.util.show
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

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
 * Only what the two pages need to show their notes is here: the search box, the sort and view
 * menus, selection and the PIN prompt belong to the list screens' own issue.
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

    override fun onResume() {
        super.onResume()
        // The page shown asks for its own kind again: the other page may have loaded the shared
        // list with notes of the other kind meanwhile.
        loadData()
    }

    /**
     * Registers the page's listeners; the pages add theirs after calling this.
     */
    open fun onListener() {}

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
     * Runs callback at once for a note that is not locked. A locked note needs the PIN prompt,
     * which is not written yet: it stays closed.
     */
    fun handleNoteLocked(isNoteLocked: Boolean, callback: () -> Unit) {
        if (!isNoteLocked) {
            callback()
        } else {
            Log.d("BaseListFragment", "handleNoteLocked: the PIN prompt is not available yet")
        }
    }
}
