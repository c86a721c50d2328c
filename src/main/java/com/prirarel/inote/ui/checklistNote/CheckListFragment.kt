/*
 * Shows the checklist notes and keeps that list in step with the view model, the sort and color
 * filter, the search text and fragment results from other screens. Init sets the click handlers
 * and the fragment-result listeners. After that, the observer on textNoteLiveData sorts each new
 * list and reapplies the current search, and loadData asks the view model for CHECK_LIST notes in
 * the saved sort order. Tapping a note passes through the lock check before the editor opens with
 * its ids and color type. Banner ads load as a fallback chain that shares isBannerGamobFailed so
 * the chain stops instead of repeating.
 */
package com.prirarel.inote.ui.checklistNote

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
import android.widget.FrameLayout
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.common.api.ApiException
import com.google.api.services.drive.Drive
import com.prirarel.inote.R
import com.prirarel.inote.databinding.FragmentTextBinding
import com.prirarel.inote.google.DriveServiceHelper
import com.prirarel.inote.google.GoogleDriveApiDataRepository
import com.prirarel.inote.model.NoteModel
import com.prirarel.inote.ui.BaseListFragment
import com.prirarel.inote.util.TypeColorNote
import com.prirarel.inote.util.TypeItem
import com.prirarel.inote.util.TypeView
import com.prirarel.inote.util.getAdSize
import com.prirarel.inote.util.mapIdColor
import com.prirarel.inote.util.setOnClickAnim
import com.prirarel.inote.util.show
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * Marked for Hilt injection; the binding, adapter, view models and prefUtil used below are not
 * declared here, so they come from BaseListFragment.
 */
@AndroidEntryPoint
class CheckListFragment : BaseListFragment() {
    companion object{
        fun newInstance(): CheckListFragment{
            return CheckListFragment()
        }
    }

    /**
     * Logs the show event on every resume, not only when the fragment is first created.
     */
    override fun onResume() {
        super.onResume()
        logEvent("Main_Checklist_Show")
    }

    // Set once the Gamob banner has failed, so a failed AppLovin banner does not try it again.
    private var isBannerGamobFailed = false

    /**
     * With no context no view is built and every null-safe call below is skipped; if getAdSize
     * returns null the view is loaded without a size.
     */
    private fun loadAdsBanner() {
        val adRequest = AdRequest.Builder().build()
        var adView: AdView? = null
        context?.let {
            adView = AdView(it)
        }
        activity?.let {
            val adSize: AdSize? = getAdSize(it)
            if (adSize != null && adView != null) {
                adView.adSize = adSize
            }
        }
        // Each failed load moves to the next source: this banner, then the Gamob unit, then the
        // AppLovin banner, whose failure calls the Gamob unit again unless that one has failed
        // already, so repeated failures end there.
        adView?.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        adView?.loadAd(adRequest)
        adView?.adListener = object : AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                super.onAdFailedToLoad(adError)
                loadAdsBannerGamob()
            }

            // The container is shown only after a banner has loaded, and the loaded view is added
            // to it then.
            override fun onAdLoaded() {
                binding.flAdsBanner.show()
                binding.flAdsBanner.addView(adView)
            }
        }
    }

    private fun loadAdsBannerGamob(){
        val adRequest = AdRequest.Builder().build()
        var adView: AdView? = null
        context?.let {
            adView = AdView(it)
        }
        activity?.let {
            val adSize: AdSize? = getAdSize(it)
            if (adSize != null && adView != null) {
                adView.adSize = adSize
            }
        }
        adView?.adUnitId = "/0000000,00000000000/0000000000000"
        adView?.loadAd(adRequest)
        adView?.adListener = object : AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                super.onAdFailedToLoad(adError)
                // Set before moving to the AppLovin banner, so that banner's failure ends the
                // chain here instead of looping back.
                isBannerGamobFailed = true
                createBannerAd()
            }

            override fun onAdLoaded() {
                binding.flAdsBanner.show()
                binding.flAdsBanner.addView(adView)
            }
        }
    }

    /**
     * Runs the base setup, then the click handlers, then switches the adapter to checklist
     * rendering, then registers the result listeners.
     */
    override fun init(view: View) {
        super.init(view)
        onListener()
        mAdapterText.setTypeItem(TypeItem.CHECK_LIST.name)
        Log.d("TAVBnNNN","c")
        onFragmentListener()
    }

    private fun onFragmentListener() {
        // Registered on the activity's fragment manager but bound to this view's lifecycle, so
        // results arrive only while the view exists.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_BOTTOM_TO_CL_SCREEN",
            viewLifecycleOwner
        ) { _, bundle ->
            bundle.getString("KEY_STATUS_TYPE")?.let {
                // A returned color type becomes the current filter, and mapIdColor supplies the
                // icon shown on the filter button.
                typeNoteShareVM.setCurrentTypeNote(it)
                it.mapIdColor(isColor = true) { idBgItem, _, _, _, _ ->
                    binding.ivAllBox.setImageResource(idBgItem)
                }
            }
            // Sorts the last loaded list again rather than fetching it, and passes an empty list
            // to toggleRecyclerView when there is none.
            mListLocal = getListSortType(viewModelTextNote.textNoteLiveData.value)
            mAdapterText.submitList(mListLocal)
            clearFocusEditText()
            toggleRecyclerView(mListLocal ?: listOf())
        }

        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_UPDATE_RECYCLERVIEW_CL",
            viewLifecycleOwner
        ) { _, _ ->
            lifecycleScope.launch {
                // Restores pan mode for the keyboard, rebuilds the list with the saved TYPE_VIEW
                // layout (Details if unset) and then reloads the notes.
                activity?.window?.setSoftInputMode(
                    SOFT_INPUT_ADJUST_PAN
                )
                setTypeRecyclerView()
                setUpRecyclerView(prefUtil.getValue("TYPE_VIEW", TypeView.Details.value))
                loadData()
            }
        }
    }

    // AppLovin banner; on load failure it falls back to the Gamob banner, unless that one has failed
    fun createBannerAd(){
        // The container is cleared before this view is added, so any banner from an earlier
        // attempt is removed; the banner fills the width at the banner_height dimension.
        val adView = MaxAdView(
            "0000000000000000",
            activity
        )
        val height = resources.getDimensionPixelSize(R.dimen.banner_height)
        adView.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            height
        )
        binding.flAdsBanner.show()
        binding.flAdsBanner.removeAllViews()
        binding.flAdsBanner.addView(adView)
        adView.loadAd()

        adView.setListener(object : MaxAdViewAdListener{
            override fun onAdExpanded(ad: MaxAd) {

            }

            override fun onAdCollapsed(ad: MaxAd) {

            }

            override fun onAdLoaded(ad: MaxAd) {

            }

            override fun onAdDisplayed(ad: MaxAd) {

            }

            override fun onAdHidden(ad: MaxAd) {

            }

            override fun onAdClicked(ad: MaxAd) {

            }

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                if (!isBannerGamobFailed) loadAdsBannerGamob()
            }

            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {

            }

        })
    }


    override fun onSubscribeObserver(view: View) {
        super.onSubscribeObserver(view)

        // Each new list is sorted and then filtered by the lowercased search text, so an active
        // search still applies after a reload.
        viewModelTextNote.textNoteLiveData.observe(viewLifecycleOwner) {
            mListLocal = getListSortType(it)
            filterWithQuery(binding.edtSearch.text.toString().lowercase(Locale.getDefault()),false)
        }
    }

    override fun loadData() {
        super.loadData()
        // Asks only for CHECK_LIST notes with the saved sort type; the result comes back through
        // textNoteLiveData.
        viewModelTextNote.getListTextNote(TypeItem.CHECK_LIST.name, prefUtil.sortType)
    }

    override fun onGoogleDriveSignedInSuccess(driveApi: Drive?) {
        // The repository and helper are both built from the signed-in Drive client, which may be
        // null and is passed on as it is.
        repository = GoogleDriveApiDataRepository(driveApi)
        driveServiceHelper = DriveServiceHelper(driveApi = driveApi)
    }

    override fun onGoogleDriveSignedInFailed(e: ApiException?) {
        Toast.makeText(context, "Login failed", Toast.LENGTH_SHORT).show()
    }

    override fun onListener() {
        super.onListener()
        mAdapterText.setMOnClickItem {
            logEvent("Main_Item_Click_v2")
            // A note counts as locked only when it is flagged isLock and a PIN has been set.
            handleNoteLocked(isNoteLocked = (it.isLock && prefUtil.isSetPin),
                callback = {
                    navigateToEditCheckList(it, it.typeColor ?: TypeColorNote.DEFAULT.name)
                })
            // Null tokens in the tapped note's checklist items become empty strings; this runs
            // right after handleNoteLocked is called, not inside its callback.
            it.listCheckList?.forEach { item ->
                if (item.token == null) item.token = ""
            }
        }

        binding.ivAllBox.setOnClickAnim {
            logEvent("Main_FilterColor_Click")
            // Opens the color filter bottom sheet tagged for this screen.
            showBottomSheet(false,"CHECK_LIST_SCREEN")
        }

        // Any screen can trigger a reload through KEY_RELOAD_DATA_CL; the keyboard is set back to
        // pan mode first.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_RELOAD_DATA_CL",
            viewLifecycleOwner
        ) { _, _ ->
            logEvent("Main_Text_Show")
            activity?.window?.setSoftInputMode(
                SOFT_INPUT_ADJUST_PAN
            )
            loadData()
        }
    }

    /**
     * Opens the editor in edit mode and passes only the note's ids, not the note itself. For
     * example, a currentType of DEFAULT is sent as A_ORANGE and any other type is sent unchanged.
     * This class name is passed as TYPE_ITEM_EDIT.
     */
    fun navigateToEditCheckList(item: NoteModel? = null, currentType: String) {
        navigationWithAnim(R.id.makeNoteScreen, bundleOf(
            "ARG_CREATE_NOTE" to false,
            "DATA_ITEM_NOTE" to item?.ids,
            "CURRENT_TYPE" to if (currentType == TypeColorNote.DEFAULT.name) TypeColorNote.A_ORANGE.name else currentType,
            "TYPE_ITEM_EDIT" to(CheckListFragment::class.java.name)
        ))
    }
}
