/*
 * Shows the text-note list and opens notes for editing, with a chain of fallback banner ads.
 * loadData asks viewModelTextNote for TEXT notes in the saved sort order. The observer in
 * onSubscribeObserver receives the result, sorts it into mListLocal and reapplies the search box.
 * Fragment-result listeners on the activity's fragment manager trigger reloads, layout rebuilds or
 * colour-filter changes from other screens. Banner loading goes from AdMob to Ad Manager to
 * AppLovin, and isBannerGamobFailed keeps AppLovin from sending control back to Ad Manager in a
 * loop.
 */
package com.prirarel.inote.ui.textNote

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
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
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.common.api.ApiException
import com.google.api.services.drive.Drive
import com.prirarel.inote.R
import com.prirarel.inote.google.DriveServiceHelper
import com.prirarel.inote.google.GoogleDriveApiDataRepository
import com.prirarel.inote.model.NoteModel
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

@AndroidEntryPoint
class TextFragment : Hilt_TextFragment() {

    /**
     * Only asks for data. The list arrives later through textNoteLiveData, which is handled in
     * onSubscribeObserver.
     */
    override fun loadData() {
        super.loadData()
        viewModelTextNote.getListTextNote(TypeItem.TEXT.name, prefUtil.sortType)
    }

    override fun onResume() {
        super.onResume()
        Log.d("TABNVNMM", "x")
        logEvent("Main_Text_Show")
    }

    /**
     * Each successful sign-in replaces the repository and helper with new ones built on the same
     * Drive client.
     */
    override fun onGoogleDriveSignedInSuccess(driveApi: Drive) {
        Log.d("TBNNNNN", "xxx1")
        repository = GoogleDriveApiDataRepository(driveApi)
        driveServiceHelper = DriveServiceHelper(driveApi)
    }

    override fun onGoogleDriveSignedInFailed(exception: ApiException) {
        Toast.makeText(context, "Login failed", Toast.LENGTH_SHORT).show()
    }

    override fun onListener() {
        super.onListener()

        mAdapterText.setMOnClickItem {
            logEvent("Main_Item_Click_v2")
            // The first argument is true only when the note is locked and a PIN is also set. An
            // unlocked note, or a locked one with no PIN, counts as not locked.
            handleNoteLocked(it.isLock && prefUtil.isSetPin()) {
                // Passes the note's own colour; navigateToEditNote turns DEFAULT into A_ORANGE.
                navigateToEditNote(false, it, it.typeColor)
            }
        }

        with(binding.ivAllBox) {
            setOnClickAnim {
                logEvent("Main_FilterColor_Click")
                showBottomSheet(false, "TEXT_SCREEN")
            }
        }


        // The listener is tied to viewLifecycleOwner, so it stops when the view is destroyed.
        // Registering again under the same key replaces the earlier listener.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_RELOAD_DATA_TEXT",
            viewLifecycleOwner
        ) { _, _ ->
            lifecycleScope.launch {
                logEvent("Main_Text_Show")
                activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                loadData()
            }

        }

        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_UPDATE_RECYCLERVIEW_NOTE",
            viewLifecycleOwner
        ) { _, _ ->
            lifecycleScope.launch {
                activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                // The layout type is set and the RecyclerView rebuilt from the stored TYPE_VIEW
                // (Details when unset) before loadData, so fresh data lands in the new layout.
                setTypeRecyclerView()
                setUpRecyclerView(prefUtil.getValue("TYPE_VIEW", TypeView.Details.value))
                loadData()
            }
        }
    }

    override fun onSubscribeObserver(view: View) {
        super.onSubscribeObserver(view)
        // Each emission is re-sorted and then filtered by the current search text. A query such as
        // "Milk" (filtered as "milk") therefore stays applied after a reload.
        viewModelTextNote.textNoteLiveData.observe(viewLifecycleOwner) {
            Log.d("TAVNMVMM", "mmm" + it)
            mListLocal = getListSortType(it)

            val strSearch = binding.edtSearch.text.toString().lowercase(Locale.getDefault())
            filterWithQuery(strSearch, false)
        }
    }

    override fun init(view: View) {
        super.init(view)
        Log.d("TBNNNNN", "xxx2")
        // Set before onListener so the adapter already knows it holds TEXT items when clicks
        // arrive.
        mAdapterText.typeItem = TypeItem.TEXT.name
        onListener()
        Log.d("TAVBnNNN", "b")
        onFragmentListener()
    }

    /**
     * Handles the colour-filter result. A non-null KEY_STATUS_TYPE becomes the shared current
     * type, and the filter icon switches to that colour's light image.
     */
    private fun onFragmentListener() {
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_BOTTOM_TO_TEXT_SCREEN", viewLifecycleOwner
        ) { _, bundle ->
            val result = bundle.getString("KEY_STATUS_TYPE")
            result?.let {
                typeNoteShareVM.currentTypeNote = it
                it.mapIdColor(true) { resLight, _, _, _, _ ->
                    binding.ivAllBox.setImageResource(resLight)
                }
            }
            // Re-sorts the last LiveData value with no new load, so a null value goes into
            // getListSortType as is. When mListLocal ends up null, the empty-state check gets an
            // empty list.
            mListLocal = getListSortType(viewModelTextNote.textNoteLiveData.value)
            mAdapterText.submitList(mListLocal)
            clearFocusEditText()
            toggleRecyclerView(mListLocal ?: emptyList())
        }
    }

    // Set once the Ad Manager banner has failed, so a failed AppLovin banner does not try it again.
    private var isBannerGamobFailed = false

    // Ad Manager banner; falls back to the AppLovin banner when it fails to load
    private fun loadAdsBannerGamob() {
        val adRequest = AdRequest.Builder().build()
        // With no context, adView is null and every later ?. call is skipped, so no banner loads.
        val adView = context?.let {
            AdView(it)
        }
        activity?.let {
            val adSize = getAdSize(it)
            // If getAdSize returns null, the view keeps its default size.
            if (adSize != null && adView != null) {
                adView.setAdSize(adSize)
            }
        }
        adView?.setAdUnitId("/000000000,00000000000/0000000000000")
        adView?.loadAd(adRequest)
        adView?.adListener = object : AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                super.onAdFailedToLoad(adError)
                isBannerGamobFailed = true
                createBannerAd()
            }

            // The container is shown and the view added only after a successful load.
            override fun onAdLoaded() {
                binding.flAdsBanner.show()
                binding.flAdsBanner.addView(adView)

            }
        }
    }

    // AdMob banner; falls back to the Ad Manager banner when it fails to load
    private fun loadAdsBanner() {
        val adRequest = AdRequest.Builder().build()
        val adView = context?.let {
            AdView(it)
        }
        activity?.let {
            val adSize = getAdSize(it)
            if (adSize != null && adView != null) {
                adView.setAdSize(adSize)
            }
        }
        adView?.setAdUnitId("ca-app-pub-0000000000000000/0000000000")
        adView?.loadAd(adRequest)
        adView?.adListener = object : AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                super.onAdFailedToLoad(adError)
                // An AdMob failure leaves isBannerGamobFailed unset; only an Ad Manager failure
                // sets it.
                loadAdsBannerGamob()
            }

            override fun onAdLoaded() {
                binding.flAdsBanner.show()
                binding.flAdsBanner.addView(adView)

            }
        }
    }

    companion object {
        const val ARG_CREATE_NOTE = "ARG_CREATE_NOTE"
        fun newInstance() = TextFragment()
    }

    /**
     * A colour of DEFAULT becomes A_ORANGE, while any other value, null included, passes through
     * unchanged. Only the note's ids go into the bundle, not the whole note. If navController is
     * null, nothing happens.
     */
    fun navigateToEditNote(isCreateNote: Boolean?, item: NoteModel? = null, type: String?) {
        var currentType = type
        if (currentType == TypeColorNote.DEFAULT.name) {
            currentType = TypeColorNote.A_ORANGE.name
        }
        navController?.navigate(
            R.id.makeNoteScreen,
            bundleOf(
                ARG_CREATE_NOTE to isCreateNote,
                "DATA_ITEM_NOTE" to item?.ids,
                "CURRENT_TYPE" to currentType,
                "TYPE_ITEM_EDIT" to TextFragment::class.java.name
            )
        )
    }
    fun createBannerAd() {
        // A failed AppLovin load goes back to the Ad Manager banner, unless that one has failed already.
        val adMaxView = MaxAdView("0000000000000000", activity)
        // Height comes from the banner_height dimension and width matches the parent.
        val heightPx = resources.getDimensionPixelSize(R.dimen.banner_height)
        adMaxView.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx)
        binding.flAdsBanner.show()
        // Clears any banner already in the container, so the AppLovin view is the only child.
        binding.flAdsBanner.removeAllViews()
        binding.flAdsBanner.addView(adMaxView)
        adMaxView.loadAd()
        adMaxView.setListener(object : MaxAdViewAdListener {
            override fun onAdLoaded(ad: MaxAd) {
            }

            override fun onAdDisplayed(ad: MaxAd) {

            }

            override fun onAdHidden(ad: MaxAd) {

            }

            override fun onAdClicked(ad: MaxAd) {
            }

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                // When entered from an Ad Manager failure, the flag is already true, so the chain
                // ends here.
                if (!isBannerGamobFailed) loadAdsBannerGamob()
            }

            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {

            }

            override fun onAdExpanded(ad: MaxAd) {

            }

            override fun onAdCollapsed(ad: MaxAd) {

            }
        })
    }
}
