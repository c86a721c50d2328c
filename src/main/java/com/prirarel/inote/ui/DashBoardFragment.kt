/*
 * Runs the main screen: a two-page ViewPager2 for text notes and checklists, a bottom bar kept in
 * step with it, a create button, and a banner ad. The Int currentType is the shared state: the
 * page callback and the tab clicks write it, and initBottomBar redraws the bar from it and moves
 * the pager. onCreate seeds the default colour categories once and then sends widget launches to
 * the note editor or settings before any view exists. onCreateView inflates only on its first
 * call, which also starts the Play in-app update check. init then wires the pager, the bar and the
 * listeners, and loads a banner for non-premium users whose ad consent allows it.
 */
package com.prirarel.inote.ui

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.common.api.ApiException
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.api.services.drive.Drive
import com.prirarel.inote.R
import com.prirarel.inote.databinding.DashBroadScreenBinding
import com.prirarel.inote.google.DriveServiceHelper
import com.prirarel.inote.google.GoogleDriveApiDataRepository
import com.prirarel.inote.model.ColorItem
import com.prirarel.inote.model.NoteModel
import com.prirarel.inote.model.NoteType
import com.prirarel.inote.ui.adapter.DashBoardPagerAdapter
import com.prirarel.inote.ui.checklistNote.CheckListFragment
import com.prirarel.inote.ui.textNote.TextFragment
import com.prirarel.inote.ui.textNote.bottomSheetDialog.BottomSheetViewModel
import com.prirarel.inote.util.Constants
import com.prirarel.inote.util.TypeColorNote
import com.prirarel.inote.util.TypeItem
import com.prirarel.inote.util.changeBackgroundColor
import com.prirarel.inote.util.getAdSize
import com.prirarel.inote.util.gone
import com.prirarel.inote.util.hideKeyboard
import com.prirarel.inote.util.inv
import com.prirarel.inote.util.isConfigWidget
import com.prirarel.inote.util.animRotation3
import com.prirarel.inote.util.sendEmailMore
import com.prirarel.inote.util.setOnClickAnim
import com.prirarel.inote.util.setPreventDoubleClick
import com.prirarel.inote.util.show
import com.prirarel.inote.util.showDialogFeedback
import com.prirarel.inote.util.showDialogLoginSyncNow
import com.prirarel.inote.util.showDialogRating
import com.prirarel.inote.util.GoogleMobileAdsConsentManager
import com.prirarel.inote.util.PrefUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DashBoardFragment :
    BaseFragment_Hilt<DashBroadScreenBinding>(DashBroadScreenBinding::inflate) {
    companion object {

        const val TEXT_FM = 0
        const val CHECKLIST_FM = 1
        const val CALENDAR_FM = 2
        const val SETTING_FM = 3
        /**
         * Shared across instances: if it is true when initViewPager runs, putListenLoadData is
         * called and the flag is cleared, so each true value triggers one reload.
         */
        var isChangeData = false
    }

    /**
     * Holds TEXT_FM or CHECKLIST_FM from the pager and the tabs, and SETTING_FM only from
     * handleConfigWidget. initBottomBar treats any value other than TEXT_FM as the checklist page.
     */
    private var currentType: Int = TEXT_FM

    @Inject
    lateinit var googleMobileAdsConsentManager: GoogleMobileAdsConsentManager

    /**
     * Set on the first onCreateView, so later calls on this instance reuse the existing binding
     * and don't register a second update listener.
     */
    private var isInitialization = false

    @Inject
    lateinit var prefUtil: PrefUtil
    /**
     * Read only by showDialogFirstLogin, which passes it to the sync dialog.
     */
    var width: Int? = null

    private val noteTypeViewModel by viewModels<BottomSheetViewModel>()
    private var textFm = TextFragment.newInstance()
    private var checkListFm = CheckListFragment.newInstance()

    override fun init(view: View) {
        // The pager must get its adapter before initBottomBar calls setCurrentItem on it.
        initViewPager()
        initBottomBar()
        setTabSelect()
        onListener()
        // The banner is requested only when the user is not premium and the consent manager allows
        // ad requests. Otherwise the ad container is collapsed with gone.
        if (prefUtil.isPremium == false && googleMobileAdsConsentManager.canRequestAds) {
            loadAdsBanner()
        } else {
            binding.flAds.gone()
        }
        logEvent("Main_Show_v2")
        Log.d("TGBNHJKMLI", "show")
    }

    // Edit-screen counts at which the rating dialog is offered
    private val listCountRate = arrayListOf(1, 7, 21, 45)

    override fun onSubscribeObserver(view: View) {}


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The first call runs updateApp once and inflates through the base class. Each later call
        // skips both steps.
        return if (!isInitialization) {
            isInitialization = true
            updateApp()
            super.onCreateView(inflater, container, savedInstanceState)
        } else {
            // Reuse the existing view and reapply the selected theme
            context?.theme?.applyStyle(MainActivity.themesList[MainActivity.themeIndex], true)
            binding.root
        }
    }

    private fun addListColorType() {
        // isLoggedIn works here as a one-time marker. The first run adds one NoteType with six
        // colour items, the first four labelled and the last two unlabelled, and then sets the
        // flag so later creations add nothing.
        if (prefUtil.isLoggedIn == false) {
            noteTypeViewModel.addType(
                NoteType(
                    listColor = arrayListOf(
                        ColorItem(
                            getString(R.string.allNotesLabel),
                            TypeColorNote.DEFAULT.name
                        ),
                        ColorItem(getString(R.string.personLabel), TypeColorNote.C_BLUE.name),
                        ColorItem(getString(R.string.workLabel), TypeColorNote.A_ORANGE.name),
                        ColorItem(getString(R.string.otherLabel), TypeColorNote.B_GREEN.name),
                        ColorItem("", TypeColorNote.F_PRIMARY.name),
                        ColorItem("", TypeColorNote.D_RED.name)
                    )
                )
            )
            prefUtil.isLoggedIn = true
        }
    }

    /**
     * Both des and desArgs are stored in fields before navigating, so the destination and its
     * arguments stay available after this call.
     */
    private fun handleFromItemWidget() {
        // Constants.fromWidgetInter is set before navigating. The note id and item type are copied
        // from this fragment's arguments into the editor's arguments.
        if (arguments?.getBoolean("ARG_FROM_WIDGET") == true) {
            Constants.fromWidgetInter = true
            des = R.id.makeNoteScreen
            desArgs = bundleOf(
                "ARG_CREATE_NOTE" to false,
                "ARG_FROM_WIDGET" to true,
                "KEY_IDS_NOTE_FROM_WIDGET" to arguments?.getInt("KEY_IDS_NOTE_FROM_WIDGET"),
                "KEY_TYPE_ITEM_FROM_WIDGET" to arguments?.getString("KEY_TYPE_ITEM_FROM_WIDGET")
            )
            navigationWithAnim(des, desArgs)
        }
    }

    private fun handleConfigWidget() {
        // Reads the extra from the activity's launch intent, defaulting to false. The result is
        // null when the activity or its extras are missing, and the == true check below treats
        // null as false.
        isConfigWidget = activity?.intent?.extras?.getBoolean("KEY_CONFIG_WIDGET", false)
        if (isConfigWidget == true) {
            currentType = SETTING_FM
            // Settings takes the flag on to the note picker (SettingFragment.onListenWidget).
            navigationWithAnim(R.id.settingsScreen)
        }
    }

    /**
     * The widget bar passes the class name of the editor it wants. Only the text or checklist
     * fragment names go to the note editor with ARG_CREATE_NOTE true; any other value, null
     * included, goes to settings. For example, CheckListFragment's name leads to makeNoteScreen.
     */
    private fun handleFromWidgetBar() {
        val fromWidgetBar = arguments?.getBoolean("TYPE_HIDE_ADS_FROM_WIDGET")
        val typeClass = arguments?.getString("TYPE_ITEM_EDIT")

        if (fromWidgetBar == true) {
            Constants.clickAds = true
            Constants.fromWidgetInter = true
            val des = if (typeClass == TextFragment::class.java.name
                || typeClass == CheckListFragment::class.java.name
            ) R.id.makeNoteScreen
            else R.id.settingsScreen
            this.des = des
            navigationWithAnim(
                des, bundleOf(
                    "ARG_CREATE_NOTE" to true, "TYPE_ITEM_EDIT" to typeClass
                )
            )
        }
    }

    private fun initBottomBar() {
        // True means the text tab. The selected tab gets alpha 1 and the other 0.4, and the pager
        // moves to page 0 for text or page 1 otherwise.
        val currentState = currentType == TEXT_FM
        binding.clNote.isSelected = currentState
        binding.viewCenter1.isSelected = currentState
        binding.clCheckList.isSelected = !currentState
        binding.viewCenter2.isSelected = !currentState
        binding.tvNote.alpha = if (currentState) {
            1F
        } else {
            0.4F
        }
        binding.ivNote.alpha = if (currentState) {
            1F
        } else {
            0.4F
        }
        binding.tvCheckList.alpha = if (currentState) {
            0.4F
        } else {
            1F
        }
        binding.ivCheckList.alpha = if (currentState) {
            0.4F
        } else {
            1F
        }
        // A smooth scroll asked for before the pager's first layout is dropped, so the page is then set at once.
        binding.vp2.setCurrentItem(if (currentState) {
            0
        } else {
            1
        }, binding.vp2.isLaidOut)
        // Must run after the isSelected flags above are set, because setBackGround picks its
        // drawables from those flags.
        setBackGround()
    }

    private fun initViewPager() {
        try {
            // The adapter is built from the host activity. If the fragment has no activity, the
            // pager is left without an adapter.
            val pagerAdapter = activity?.let { DashBoardPagerAdapter(it) }
            binding.vp2.apply {
                adapter = pagerAdapter
                // With saving off, the pager doesn't restore its own page, so the page shown comes
                // only from currentType through initBottomBar.
                isSaveEnabled = false
            }
            binding.vp2.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // A swipe maps page 0 to TEXT_FM and every other page to CHECKLIST_FM, then
                    // redraws the bar to match.
                    currentType = when (position) {
                        0 -> TEXT_FM
                        else -> CHECKLIST_FM
                    }
                    initBottomBar()
                    super.onPageSelected(position)
                }
            })
            if (isChangeData) {
                putListenLoadData()
                isChangeData = false
            }

        } catch (e: Exception) {
        }
    }

    /**
     * Last navigation target and its arguments, written by the widget handlers during onCreate.
     */
    private var des = R.id.makeNoteScreen
    private var desArgs: Bundle = bundleOf()

    /**
     * Builds an adaptive-size AdMob banner. If it fails to load, loadAdsBannerGamob is tried as
     * the second unit. A click sets Constants.clickAds.
     */
    private fun loadAdsBanner() {
        val adRequest: AdRequest = AdRequest.Builder().build()
        val adView = context?.let { AdView(it) }
        activity?.let { activity -> getAdSize(activity)?.let { adView?.adSize = it } }
        adView?.adUnitId = getString(R.string.admob_banner_home)
        adView?.loadAd(adRequest)
        adView?.adListener =
            object : AdListener() {
                override fun onAdClicked() {
                    super.onAdClicked()
                    Constants.clickAds = true
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    loadAdsBannerGamob()
                }

                // The container is made visible only while no open-app ad is showing, but the
                // loaded view is swapped in either way, so it appears once the container is shown.
                override fun onAdLoaded() {
                    if (Constants.isShowOpenAds.not()) {
                        binding.flAds.show()
                    }
                    binding.flAds.removeAllViews()
                    binding.flAds.addView(adView)
                }
            }
    }


    /**
     * Same flow as loadAdsBanner with a second unit id. A failure here ends the chain, with no
     * further banner attempted.
     */
    private fun loadAdsBannerGamob() {
        val adRequest: AdRequest = AdRequest.Builder().build()
        val adView = context?.let { AdView(it) }
        activity?.let { activity -> getAdSize(activity)?.let { adView?.adSize = it } }
        adView?.adUnitId = "YOUR_AD_MANAGER_BANNER_AD_UNIT_ID"
        adView?.loadAd(adRequest)
        adView?.adListener =
            object : AdListener() {
                override fun onAdClicked() {
                    super.onAdClicked()
                    Constants.clickAds = true
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                }

                override fun onAdLoaded() {
                    if (Constants.isShowOpenAds.not()) {
                        binding.flAds.show()
                    }
                    binding.flAds.removeAllViews()
                    binding.flAds.addView(adView)
                }
            }
    }


    private fun onListener() {
        // Listens on the activity's fragment manager, tied to this view's lifecycle. The rate
        // dialog appears only when the edit-screen count equals one of the listed values: 7 shows
        // it, 8 does not, and the -1 set by showRateDialog never matches.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_SHOW_RATE_APP_DIALOG",
            viewLifecycleOwner
        ) { _, _ ->
            if (listCountRate.contains(prefUtil.countShowEditNoteScreen)) {
                showRateDialog()
            }
        }
        // Registered with this fragment as owner and enabled. Back hides the keyboard and finishes
        // the whole activity rather than popping a fragment.
        activity?.onBackPressedDispatcher?.addCallback(this, true) {
            activity?.hideKeyboard()
            activity?.finish()
        }

        binding.cvFB.setOnClickAnim {
            logEvent("Main_Create_Item_Click_v2")
            // The colour passed here is the top-level util currentType string, not this class's
            // Int page index. It falls back to DEFAULT when that string is null.
            navigateToCreateNote(true, currentType = com.prirarel.inote.util.currentType ?: TypeColorNote.DEFAULT.name)
        }

        binding.clUpdate.setPreventDoubleClick {

        }
    }

    /**
     * The editor type comes from the bottom bar's selection state, and DATA_ITEM_NOTE is null when
     * no note is passed, as for a new note.
     */
    private fun navigateToCreateNote(
        isCreateNote: Boolean?,
        item: NoteModel? = null,
        currentType: String
    ) {

        // DEFAULT is the "all notes" filter, not a note color, so a new note made from it gets
        // the colour chosen under Default color.
        val type =
            if (currentType == TypeColorNote.DEFAULT.name) {
                // For example, a DEFAULT filter sends prefUtil.defaultColor, while C_BLUE is
                // passed through unchanged.
                prefUtil.defaultColor
            } else {
                currentType
            }
        navigationWithAnim(
            R.id.makeNoteScreen, bundleOf(
                "ARG_CREATE_NOTE" to isCreateNote,
                "DATA_ITEM_NOTE" to item?.ids,
                "CURRENT_TYPE" to type,
                "TYPE_ITEM_EDIT" to (if (binding.clNote.isSelected) TextFragment::class.java else CheckListFragment::class.java).name

            )
        )
    }

    private fun popupSnackbarForCompleteUpdate(appUpdateManager: AppUpdateManager) {
        // Asks Play to install the downloaded flexible update, which restarts the app. No snackbar
        // is shown.
        appUpdateManager.completeUpdate()
    }

    /**
     * Registered at construction, because activity-result launchers must exist before the fragment
     * is started. RESULT_OK means the user accepted the update, so the banner is hidden and the
     * spinning update indicator is shown while the download runs.
     */
    private val updateFlowLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == AppCompatActivity.RESULT_OK) {
            binding.flAds.gone()
            binding.clUpdate.show()
            binding.ivLoading.animRotation3()
        }
    }

    /**
     * Nothing is drawn when the fragment has no context. Each tab's drawable and divider colour
     * follow its current isSelected state.
     */
    private fun setBackGround() {
        context?.let { context ->
            if (binding.clNote.isSelected) {
                binding.clNote.background = ContextCompat.getDrawable(
                    context, R.drawable.bg_button_note_bar_selected
                )
            } else {
                binding.clNote.background = ContextCompat.getDrawable(
                    context, R.drawable.bg_button_note_bar
                )
            }
            binding.viewCenter1.changeBackgroundColor(if (binding.viewCenter1.isSelected) com.google.android.material.R.color.material_on_primary_emphasis_high_type else R.color.neutral100)

            if (binding.clCheckList.isSelected) {
                binding.clCheckList.background = ContextCompat.getDrawable(
                    context, R.drawable.bg_button_checklist_bar_selected
                )
            } else {
                binding.clCheckList.background = ContextCompat.getDrawable(
                    context, R.drawable.bg_button_checklist_bar
                )
            }
            binding.viewCenter2.changeBackgroundColor(if (binding.viewCenter2.isSelected) com.google.android.material.R.color.material_on_primary_emphasis_high_type else R.color.neutral100)
        }
    }

    private fun setTabSelect() {
        // Both tab clicks only set currentType and redraw. Moving the pager then fires
        // onPageSelected, which writes the same value again.
        binding.clNote.setOnClickListener {
            lifecycleScope.launch {
                currentType = TEXT_FM
                initBottomBar()
            }
        }
        binding.clCheckList.setOnClickListener {
            lifecycleScope.launch {
                currentType = CHECKLIST_FM
                initBottomBar()
            }
        }
    }

    /**
     * Waits 700 ms inside lifecycleScope, so the dialog is dropped if the fragment is destroyed
     * during the wait. Confirming starts Drive sign-in, whose result comes back through
     * onGoogleDriveSignedInSuccess or onGoogleDriveSignedInFailed.
     */
    private fun showDialogFirstLogin() {
        lifecycleScope.launch {
            delay(700)
            context?.let {
                showDialogLoginSyncNow(it, width) {
                    startGoogleDriveSignIn()
                }
            }
        }
    }

    private fun showRateDialog() {
        try {
            context?.let { context ->
                showDialogRating(context) {
                    // A rating below 4, for example 3, offers feedback, and the count is reset to
                    // -1 only if the user accepts and the email screen opens. A rating of 4 or 5
                    // always resets the count, opens the store page and shows a long toast.
                    if (it < 4) {
                        this@DashBoardFragment.context?.let {
                            showDialogFeedback(it, onAccept = {
                                prefUtil.countShowEditNoteScreen = -1
                                this@DashBoardFragment.context?.let { context ->
                                    context.sendEmailMore(
                                        arrayOf("support@notepad-dev.example")
                                    )
                                }
                            })

                        }
                    } else {
                        lifecycleScope.launch {
                            prefUtil.countShowEditNoteScreen = -1
                            activity?.openLink(link = "https://play.google.com/store/apps/details?id=iNote.note.notepad.stickynote")
                            Toast.makeText(
                                this@DashBoardFragment.context,
                                "Can you leave a nice 5 star review in the Google Play Store? Thanks for your support!",
                                Toast.LENGTH_LONG
                            )
                                .show()
                        }
                    }
                }

            }
        } catch (ex: java.lang.Exception) {
            // A failure while building the dialogs is logged and does not reach the caller.
            Log.i("Error", "showRateDialog: $ex")
        }

    }


    /**
     * Starts a flexible Play update only when one is available and the flexible type is allowed.
     * The launcher above receives the user's choice.
     */
    private fun updateApp() {
        val appUpdateManager = context?.let { AppUpdateManagerFactory.create(it) }
        val appUpdateInfoTask = appUpdateManager?.appUpdateInfo
        if (appUpdateManager != null) {
            appUpdateInfoTask?.addOnSuccessListener { appUpdateInfo ->
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(
                        AppUpdateType.FLEXIBLE
                    )
                ) {
                    if (activity != null) {
                        appUpdateManager.startUpdateFlowForResult(
                            appUpdateInfo,
                            updateFlowLauncher,
                            AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE).build()
                        )
                    }
                }
            }
        }

        val listener = InstallStateUpdatedListener { state: InstallState ->
            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                if (appUpdateManager != null) {
                    popupSnackbarForCompleteUpdate(appUpdateManager)
                }
            } else if (state.installStatus() == InstallStatus.DOWNLOADING) {
                val bytesDownloaded = state.bytesDownloaded()
                val totalBytesToDownload = state.totalBytesToDownload()
            }
        }
        appUpdateManager?.registerListener(listener)
        // The listener holds this fragment, so it is released when the fragment is destroyed.
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) appUpdateManager?.unregisterListener(listener)
        })
    }

    /**
     * A failed sign-in only shows a short toast, and no Drive objects are set.
     */
    override fun onGoogleDriveSignedInFailed(exception: ApiException?) {
        Toast.makeText(context, "login failed", Toast.LENGTH_SHORT).show()
    }

    override fun onSaveInstanceState(outState: Bundle) {}

    /**
     * Stores a Drive-backed repository and helper built from the signed-in client for later sync
     * calls.
     */
    override fun onGoogleDriveSignedInSuccess(driveApi: Drive?) {
        repository = GoogleDriveApiDataRepository(driveApi)
        driveServiceHelper = DriveServiceHelper(driveApi)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The colour types are seeded before the widget handlers run. The handlers run in this
        // order, and each one navigates when its flag is set, so more than one flag means more
        // than one navigation.
        super.onCreate(savedInstanceState)
        addListColorType()
        handleConfigWidget()
        handleFromItemWidget()
        handleFromWidgetBar()
    }

    override fun onResume() {
        logEvent("Main_Show")
        // For non-premium users, the banner space is hidden with inv while an open-app ad shows
        // and made visible otherwise.
        if (prefUtil.isPremium == false) {
            if (Constants.isShowOpenAds) {
                binding.flAds.inv()
            } else {
                binding.flAds.show()
            }
        }
        super.onResume()
        // Reloads text notes with the stored sort order each time the screen resumes, so edits
        // made elsewhere appear.
        viewModelTextNote.getListTextNote(TypeItem.TEXT.name, prefUtil.sortType)
    }

    fun createBannerAd() {
        // Builds an AppLovin banner as tall as R.dimen.banner_height and adds it to the container
        // before loading it.
        val adView = MaxAdView("YOUR_APPLOVIN_BANNER_AD_UNIT_ID", activity)
        val heightPx = resources.getDimensionPixelSize(R.dimen.banner_height)
        adView.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx)
        binding.flAds.show()
        binding.flAds.removeAllViews()
        binding.flAds.addView(adView)

        adView.loadAd()

        adView.setListener(object : MaxAdViewAdListener {
            override fun onAdExpanded(ad: MaxAd) {}

            override fun onAdCollapsed(ad: MaxAd) {}

            override fun onAdLoaded(ad: MaxAd) {

            }

            override fun onAdDisplayed(ad: MaxAd) {}
            override fun onAdHidden(ad: MaxAd) {}
            override fun onAdClicked(ad: MaxAd) {}

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {

                // An AppLovin load failure falls back to the second AdMob banner unit.
                loadAdsBannerGamob()

            }

            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {}
        })

    }
}
