/*
 * Lists the text notes from the view model and narrows them to those whose title or content
 * contains the typed query. onSubscribeObserver requests the notes, keeps only the chosen colour
 * in mListLocal, and reruns the current query on every update. Each keystroke filters mListLocal
 * again, and an empty query shows the whole list. Tapping a note opens the editor, after a PIN
 * dialog if the note is locked, and a long press opens the selection screen. init must create
 * mAdapterText before the RecyclerView setup and the listeners use it.
 */
package com.prirarel.inote.ui

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.android.gms.common.api.ApiException
import com.google.api.services.drive.Drive
import com.prirarel.inote.R
import com.prirarel.inote.databinding.FragmentSearchBinding
import com.prirarel.inote.model.NoteModel
import com.prirarel.inote.ui.checklistNote.CheckListFragment
import com.prirarel.inote.ui.recyclerview.adapter.TextAdapter
import com.prirarel.inote.ui.textNote.TextFragment
import com.prirarel.inote.util.PrefUtil
import com.prirarel.inote.util.TypeColorNote
import com.prirarel.inote.util.TypeItem
import com.prirarel.inote.util.TypeView
import com.prirarel.inote.util.currentType
import com.prirarel.inote.util.gone
import com.prirarel.inote.util.hideKeyboard
import com.prirarel.inote.util.setPreventDoubleClick
import com.prirarel.inote.util.show
import com.prirarel.inote.util.showDialogChangePass
import com.prirarel.inote.util.showDialogComplete
import com.prirarel.inote.util.showDialogOtp
import com.prirarel.inote.util.showDialogSetPassword
import com.prirarel.inote.util.showDialogVerify
import com.prirarel.inote.util.showKeyboard
import dagger.hilt.android.AndroidEntryPoint
import java.security.SecureRandom
import java.util.Locale
import javax.inject.Inject
import kotlin.random.asKotlinRandom

@AndroidEntryPoint
class SearchFragment :
    Hilt_SearchFragment<FragmentSearchBinding>(
        FragmentSearchBinding::inflate,
    ) {

    /**
     * Supplies the view type, PIN state, sort order and e-mail; Hilt injects it before init runs.
     */
    @Inject
    lateinit var prefUtil: PrefUtil
    /**
     * Reading this before init assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var mAdapterText: TextAdapter


    override fun init(view: View) {
        // Created first because every following call in init uses the adapter.
        mAdapterText = TextAdapter()
        view.showKeyboard()
        binding.edtSearch.requestFocus()
        // Falls back to the Details layout when no "TYPE_VIEW" preference is stored.
        setUpRecyclerView(prefUtil.getValue("TYPE_VIEW", TypeView.Details.value))
        setTypeRecyclerView()
        onSearchNote()
        initListener()
    }


    private fun initListener() {
        with(binding) {
            ivBack.setPreventDoubleClick {
                view?.hideKeyboard()
                findNavController().popBackStack()
            }
            ivClose.setPreventDoubleClick {
                edtSearch.setText("")
            }
        }

        mAdapterText.setOnLongClickItem { note, position ->
            view?.hideKeyboard()
            getNavController()?.navigate(
                R.id.selectedNoteScreen,
                bundleOf(
                    "CURRENT_TYPE_ITEM" to note.typeItem,
                    "NOTE_FROM_LONG_CLICK" to note.ids,
                    "POSITION_SELECTED" to position,
                ),
            )
        }

        mAdapterText.setMOnClickItem {
            view?.hideKeyboard()
            // The PIN dialog appears only when the note is locked and a PIN exists; otherwise the
            // note opens at once.
            handleNoteLocked(it.isLock && prefUtil.isSetPin()) {
                // Any typeItem other than TEXT opens in CheckListFragment.
                if (it.typeItem == TypeItem.TEXT.name) {
                    navigateToEditNote(false, it, it.typeColor, TextFragment::class.java.name)
                } else {
                    navigateToEditNote(
                        false,
                        it,
                        it.typeColor,
                        CheckListFragment::class.java.name,
                    )
                }
            }
        }

        // Tied to this fragment's lifecycle, so the callback is removed once the fragment is
        // destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, true) {
            activity?.hideKeyboard()
            findNavController().popBackStack()
        }
    }

    fun navigateToEditNote(
        isCreateNote: Boolean?,
        item: NoteModel? = null,
        currentType: String?,
        screen: String?,
    ) {
        var mCurrentType = currentType
        // A DEFAULT colour is sent to the editor as A_ORANGE, and any other colour passes through
        // unchanged.
        if (currentType == TypeColorNote.DEFAULT.name) mCurrentType = TypeColorNote.A_ORANGE.name
        // Only the note's ids travel in the bundle, so the edit screen has to load the note
        // itself.
        getNavController()?.navigate(
            R.id.makeNoteScreen,
            bundleOf(
                "ARG_CREATE_NOTE" to isCreateNote,
                "DATA_ITEM_NOTE" to item?.ids,
                "CURRENT_TYPE" to mCurrentType,
                "TYPE_ITEM_EDIT" to screen,
            ),
        )
    }

    private fun onSearchNote() {
        binding.edtSearch.apply {
            addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        // Lowercasing here and in onFilterChanged makes the match
                        // case-insensitive.
                        filterWithQuery(s.toString().lowercase(Locale.getDefault()), true)
                    }

                    override fun afterTextChanged(s: Editable?) {
                    }
                },
            )
        }
    }

    fun filterWithQuery(query: String, isSearch: Boolean) {
        // An empty query restores the full colour-filtered list, and a null mListLocal shows the
        // empty state.
        if (query.isNotEmpty()) {
            val filterList = onFilterChanged(query)
            mAdapterText.submitList(filterList)
            toggleRecyclerView(filterList, isSearch)
        } else {
            mAdapterText.submitList(mListLocal)
            toggleRecyclerView(mListLocal ?: emptyList(), isSearch)
        }
    }


    /**
     * Stays null until the first LiveData emission, so typing before then finds nothing.
     */
    var mListLocal: List<NoteModel>? = null
    private fun onFilterChanged(filterQuery: String): List<NoteModel> {
        val list = ArrayList<NoteModel>()
        Log.d("TAVNSSSMVMM", "mmm" + mListLocal?.size)
        mListLocal?.forEach {
            // For example, the query "mil" matches the title "Milk" after lowercasing, while a
            // null title or content never matches.
            if ((it.title?.lowercase(Locale.getDefault())
                    ?.contains(filterQuery) == true) || (it.content?.lowercase(Locale.getDefault())
                    ?.contains(filterQuery) == true)
            ) {
                list.add(it)
            }
        }
        return list
    }


    // A locked note asks for the PIN; the forgotten-PIN path verifies an e-mailed OTP before a new PIN is set.
    protected fun handleNoteLocked(isLock: Boolean, onCompleted: () -> Unit) {
        if (isLock) {
            context?.showDialogChangePass(prefUtil, { onCompleted() }) {
                context?.showDialogVerify(prefUtil) {
                    // The inclusive range gives a four-digit code from 1000 to 9999, and the same
                    // value is both mailed and handed to the OTP dialog.
                    val otp = (1000..9999).random(SecureRandom().asKotlinRandom())
                    viewModelTextNote.sendMail(otp.toString(), prefUtil.email.toString())
                    context?.showDialogOtp(otp.toString()) {
                        context?.showDialogSetPassword {
                            prefUtil.setPin(it)
                            context?.showDialogComplete(getString(R.string.set_password_complete))
                        }
                    }
                }
            }
        } else {
            onCompleted()
        }
    }


    fun toggleRecyclerView(noteList: List<NoteModel>, isSearch: Boolean = false) {
        binding.apply {
            // An empty list shows the empty-state text and banner, and any other list hides them.
            if (noteList.isEmpty()) {
                tvEmptyData.show()
                ivBannerEmpty.show()
            } else {
                tvEmptyData.gone()
                ivBannerEmpty.gone()
            }
        }
    }


    fun setUpRecyclerView(type: String) {
        binding.rvSearch.apply {
            // List gives one column, Grid gives two, and Details or any unknown value gives a
            // two-column staggered grid.
            layoutManager =
                when (type) {
                    TypeView.List.value -> GridLayoutManager(context, 1)
                    TypeView.Grid.value -> GridLayoutManager(context, 2)
                    TypeView.Details.value -> StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                    else -> StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                }
            adapter = mAdapterText
            // Tells the adapter whether a PIN is set.
            mAdapterText.setLockNote(prefUtil.isSetPin())
        }
    }

    fun setTypeRecyclerView() {
        mAdapterText.setTypeView(
            when (prefUtil.getValue("TYPE_VIEW", TypeView.Details.value)) {
                TypeView.List.value -> TypeView.List.type
                TypeView.Details.value -> TypeView.Details.type

                else -> TypeView.Grid.type
            },
        )
    }

    fun getListSortType(list: List<NoteModel>?): List<NoteModel>? {
        // A non-DEFAULT colour keeps only notes of that colour, and a null list stays null.
        return if (currentType != TypeColorNote.DEFAULT.name) {
            list?.filter {
                it.typeColor == currentType
            }
        } else {
            list
        }
    }

    override fun onSubscribeObserver(view: View) {
        // After the request, each emission is stored and the current query is reapplied, so the
        // results follow data changes without any typing.
        viewModelTextNote.getListTextNote(TypeItem.TEXT.name, prefUtil.sortType)
        viewModelTextNote.textNoteLiveData.observe(viewLifecycleOwner) {
            Log.d("TAVNMVMM", "mmm" + it)
            mListLocal = getListSortType(it)
            filterWithQuery(binding.edtSearch.text.toString().lowercase(Locale.getDefault()), false)
        }
    }

    override fun onGoogleDriveSignedInFailed(exception: ApiException) {
    }

    override fun onGoogleDriveSignedInSuccess(driveApi: Drive) {
    }
}
