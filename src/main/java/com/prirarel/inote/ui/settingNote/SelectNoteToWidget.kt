/*
 * Lists the user's text or checklist notes so one can be picked and handed to addWidgetNote,
 * reusing the recycle-bin layout with its bottom bar and search hidden. The tab buttons set
 * typeListItem and the adapter's item type, then ask viewModelTextNote to reload. Results come
 * back through textNoteLiveData, where locked notes are dropped while a PIN is set. The adapter's
 * row style and the list's layout manager both come from the stored "TYPE_VIEW" preference.
 */
package com.prirarel.inote.ui.settingNote

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.android.gms.common.api.ApiException
import com.google.api.services.drive.Drive
import com.prirarel.inote.R
import com.prirarel.inote.databinding.FragmentRecycleBinBinding
import com.prirarel.inote.model.NoteModel
import com.prirarel.inote.ui.recyclerview.adapter.RecycleBinAdapter
import com.prirarel.inote.util.PrefUtil
import com.prirarel.inote.util.TypeItem
import com.prirarel.inote.util.TypeView
import com.prirarel.inote.util.gone
import com.prirarel.inote.util.hideKeyboard
import com.prirarel.inote.util.show
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SelectNoteToWidget :
    BaseFragmentVM<FragmentRecycleBinBinding>(
        FragmentRecycleBinBinding::inflate
    ) {

    @Inject
    lateinit var prefUtil: PrefUtil


    private val adapterText by lazy { RecycleBinAdapter(false) }

    /**
     * Current tab, shared by getData, both tab listeners and the item-click log event; starts as
     * TEXT to match tvText being selected in initView.
     */
    private var typeListItem: String = TypeItem.TEXT.name


    /**
     * Returns nothing; the list arrives later through textNoteLiveData in onSubscribeObserver,
     * using the current tab and the stored sort type.
     */
    private fun getData() {
        viewModelTextNote.getListTextNote(typeListItem, prefUtil.getSortType())
    }

    private fun initView() {

        // The layout's bottom selection bar and search box are not used here, so they are hidden
        // and the "select a note" header is shown.
        binding.llBottomSelected.gone()
        binding.llSelectNote.show()
        binding.clSearch.gone()

        binding.tvBack.text = context?.getString(R.string.selectANote)

        binding.tvText.isSelected = true

        // The empty state uses the search-empty text and image in place of the layout's defaults.
        binding.tvEmptyData.text = getString(R.string.emptyDataSearch)
        binding.ivNoData.setImageResource(R.drawable.ic_search_empty)

    }

    private fun onListener() {


        binding.tvBack.setOnClickListener {
            logEvent("StickyNote_Back_Click")
            getNavController()?.popBackStack()

        }

        binding.ivCloseSearch.setOnClickListener {
            binding.edtSearch.text?.clear()
            activity?.hideKeyboard()
        }

        // The adapter's item type is set before the reload, so the new list is drawn for the
        // chosen tab.
        binding.tvText.setOnClickListener {
            lifecycleScope.launch {
                logEvent("StickyNote_MainText_Click")
                binding.tvText.isSelected = true
                binding.tvChecklist.isSelected = false
                adapterText.setTypeItem(TypeItem.TEXT.name)
                typeListItem = TypeItem.TEXT.name
                getData()
            }
        }

        binding.tvChecklist.setOnClickListener {
            lifecycleScope.launch {
                logEvent("StickyNote_MainChecklist_Click")
                binding.tvText.isSelected = false
                binding.tvChecklist.isSelected = true
                adapterText.setTypeItem(TypeItem.CHECK_LIST.name)
                typeListItem = TypeItem.CHECK_LIST.name
                getData()
            }
        }

        // Tapping a note logs by the current tab, shows the loading overlay, then passes the note
        // to addWidgetNote.
        adapterText.setMOnClickItem { note ->
            lifecycleScope.launch(Dispatchers.Main) {
                logEvent(if (typeListItem == TypeItem.TEXT.name) "StickyNote_ItemText_Click" else "StickyNote_ItemChecklist_Click")
                setVisibleProgress()
                addWidgetNote(note)
            }
        }
    }

    /**
     * Maps the saved preference to an adapter type: List or Details keep their own type, and any
     * other value, including Grid, falls to Grid.type.
     */
    private fun setTypeRecyclerView() {
        val saved = prefUtil.getValue("TYPE_VIEW", TypeView.Details.value)
        // It only touches the adapter, so it can run in onCreate before the views exist.
        val type = when (saved) {
            TypeView.List.value -> TypeView.List.type
            TypeView.Details.value -> TypeView.Details.type
            else -> TypeView.Grid.type
        }
        adapterText.setTypeView(type)
    }


    /**
     * List gives a one-column grid, Grid gives a two-column grid, and Details or any unknown value
     * gives a two-span vertical staggered grid.
     */
    private fun setUpRecyclerView(type: String) {
        binding.rvListText.run {
            layoutManager = when (type) {
                TypeView.List.value -> GridLayoutManager(context, 1)
                TypeView.Grid.value -> GridLayoutManager(context, 2)
                TypeView.Details.value -> StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                else -> StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            }
            adapter = adapterText
        }
    }

    /**
     * Runs in its own coroutine, so the caller goes on at once; the overlay stays for a fixed 4000
     * ms, whatever addWidgetNote does.
     */
    private fun setVisibleProgress() {
        lifecycleScope.launch {
            binding.viewLoadWidget.show()
            binding.progressBar.show()
            delay(4000)
            binding.viewLoadWidget.gone()
            binding.progressBar.gone()
        }
    }

    /**
     * An empty list hides the RecyclerView and shows the no-data view; a non-empty list does the
     * reverse.
     */
    private fun toggleRecyclerView(noteList: List<NoteModel>) {
        binding.rvListText.isVisible = noteList.isNotEmpty()
        binding.clNoDataRecycler.isGone = noteList.isNotEmpty()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTypeRecyclerView()

    }

    /**
     * Data is requested first, then views, layout manager and listeners are set up.
     */
    override fun init(view: View) {
        getData()
        initView()
        setUpRecyclerView(prefUtil.getValue("TYPE_VIEW", TypeView.Details.value))
        onListener()
    }

    override fun onSubscribeObserver(view: View) {
        // If notes is null, null is submitted and toggleRecyclerView gets an empty list, so the
        // no-data view shows.
        viewModelTextNote.textNoteLiveData.observe(viewLifecycleOwner) { notes ->
            lifecycleScope.launch {
                // Locked notes are hidden while a PIN is set
                val filteredList = if (prefUtil.isSetPin()) {
                    notes?.filter { !it.isLock }
                } else {
                    notes
                }
                adapterText.submitList(filteredList)
                toggleRecyclerView(filteredList ?: emptyList())
            }

        }
    }

    /**
     * Drive sign-in results are not used on this screen.
     */
    override fun onGoogleDriveSignedInSuccess(mGoogleDriveService: Drive?) {}
    override fun onGoogleDriveSignedInFailed(e: ApiException?) {}

    override fun onResume() {
        super.onResume()
        // Logged on every resume, not only on the first display.
        logEvent("StickyNote_Show")
    }

}
