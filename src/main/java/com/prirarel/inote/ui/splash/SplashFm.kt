/*
 * Runs the splash screen: it shows a background and animated dots, then leads to the dashboard,
 * directly for premium users or after trying to show an app-open ad for everyone else. For
 * non-premium users, consent is gathered first. Once ads may be requested, a primary and a
 * secondary app-open ad load side by side while a polling loop counts toward a budget of about 10
 * seconds in count. The load callbacks, the timeout loop and the resume loop each pick a loaded ad
 * to show, and dismissal or a failed show navigates on. The flags isTimeOut, isPause, isShowAds
 * and isAdsClose decide which of these paths may still act, and handler.removeCallbacksAndMessages
 * cancels every pending loop at once.
 */
package com.prirarel.inote.ui.splash

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.bumptech.glide.RequestManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.common.api.ApiException
import com.google.api.services.drive.Drive
import com.prirarel.inote.R
import com.prirarel.inote.databinding.SplashFragmentBinding
import com.prirarel.inote.ui.splash.customDotLoading.DotProgressBar
import com.prirarel.inote.util.AppOpenManager
import com.prirarel.inote.util.BillingClientUtil
import com.prirarel.inote.util.Constants
import com.prirarel.inote.util.GoogleMobileAdsConsentManager
import com.prirarel.inote.util.PrefUtil
import com.prirarel.inote.util.gone
import com.prirarel.inote.util.haveNetworkConnection
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

@AndroidEntryPoint
class SplashFm : Hilt_SplashFm<SplashFragmentBinding>(SplashFragmentBinding::inflate) {
    private var appOpenAd: AppOpenAd? = null
    private var appOpenAdGamob: AppOpenAd? = null

    /**
     * Every polling loop runs on this one handler, so removeCallbacksAndMessages(null) cancels the
     * timeout loop and any fallback or resume loop together. Delayed navigations posted through
     * fresh Handler instances are not affected by that.
     */
    val handler = Handler(Looper.getMainLooper())

    @Inject
    lateinit var glide: RequestManager
    /**
     * Set once an ad is dismissed; onResume then navigates instead of waiting again.
     */
    private var isAdsClose = false
    /**
     * Becomes true when the waiting budget ends or onResume shows an ad; load callbacks that
     * arrive afterwards do nothing.
     */
    private var isTimeOut =false
    /**
     * True between onPause and onResume, and only when ads may be requested; while it is set,
     * loaded ads are stored but not shown.
     */
    private var isPause = false
    /**
     * Set when an ad actually appears, so onResume does not start polling again over a visible or
     * closed ad.
     */
    private var isShowAds = false
    /**
     * Milliseconds waited so far, shared by all polling loops: the timeout loop adds 10 every 10
     * ms and the others add 100 every 100 ms, and reaching 10000 (about 10 s) ends any of them. It
     * is never reset, so a loop started later only gets what remains.
     */
    var count = 0
    private companion object {
        /** One per process: every start of the splash would otherwise add another. */
        var appOpenManager: AppOpenManager? = null
    }

    @Inject
    lateinit var googleMobileAdsConsentManager: GoogleMobileAdsConsentManager

    @Inject
    lateinit var prefUtil: PrefUtil

    private val isMobileAdsInitializeCalled = AtomicBoolean(false)
    override fun init(view: View) {
        // Set true at the start; several paths below set it back to false before navigating, after
        // a timeout or after an ad.
        Constants.showAdsInter=true
        glide.load(R.drawable.bg_splash_d).into(binding.ivBg)
        context?.let {
            val mProgressBar: DotProgressBar = DotProgressBar.Builder().build(it)
            binding.flProsessDot.addView(mProgressBar)
            mProgressBar.startAnimation()
        }
        activity?.let {
            // The billing connection is started with an empty callback, and the isPremium check
            // just below does not wait for it.
            BillingClientUtil.startConnection(it,prefUtil) {
            }
        }
        // Premium users skip consent and ads and reach the dashboard after a fixed 1000 ms delay.
        if (!prefUtil.isPremium()) {
            initUMP()
        } else {
            Handler(Looper.getMainLooper()).postDelayed({
             navigationWithAnim(R.id.dashBoardFragment)
            }, 1000)
        }

        logEvent("Splash_Show_v2")
        context?.let {
            if (!haveNetworkConnection(it)) {
                logEvent("Splash_No_Internet_Show")
            }
        }
    }

    override fun onSubscribeObserver(view: View) {
    }

    private fun initUMP() {
        // When consent already permits ads, loading starts here without waiting for gatherConsent.
        // isMobileAdsInitializeCalled makes sure the ads are requested only once, here or below.
        if (googleMobileAdsConsentManager.canRequestAds && !isMobileAdsInitializeCalled.getAndSet(true)) {
            activity?.let {
                MobileAds.initialize(it) {}
            }
            requestAds()
            requestAdsGamob()
        }
        Log.d("TAGVBNHJJSS",googleMobileAdsConsentManager.canRequestAds.toString()+"a")
        activity?.let {
            // gatherConsent reports back through this callback. If ads still may not be requested,
            // the splash goes straight to the dashboard. If the check above already started the
            // ads, the callback does nothing more.
            googleMobileAdsConsentManager.gatherConsent(it) { error ->
                Log.d("TAGVBNHJJJJKL",googleMobileAdsConsentManager.canRequestAds.toString())
                Log.d("TAGVBNHJJJJKL",googleMobileAdsConsentManager.isPrivacyOptionsRequired.toString())
                if (googleMobileAdsConsentManager.canRequestAds) {
                    Log.d("TAGVBNHJJJJKL",googleMobileAdsConsentManager.canRequestAds.toString())
                    if (isMobileAdsInitializeCalled.getAndSet(true)) return@gatherConsent
                    activity?.let {
                        MobileAds.initialize(it) {}
                    }
                    requestAds()
                    requestAdsGamob()
                } else {
                    navigationWithAnim(R.id.dashBoardFragment)
                }
                googleMobileAdsConsentManager.isPrivacyOptionsRequired
            }
        }

    }

    private fun requestAds() {
        // The timeout loop starts before the load, so the 10 s budget also covers the load itself.
        timeout()
        // Once ads may be requested, the app-open ad follows the app back to the foreground.
        if (appOpenManager == null) activity?.let {
            appOpenManager = AppOpenManager(it, prefUtil).also(it.application::registerActivityLifecycleCallbacks)
        }
        // The result arrives in the callback below. requestAdsGamob loads the secondary ad
        // separately, and only the polling loops read that result.
        val request = AdRequest.Builder().build()
        activity?.let {
            AppOpenAd.load(
                it,
                getString(R.string.admob_open_app_splash_ids),
                request,
                object : AppOpenAd.AppOpenAdLoadCallback() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        super.onAdFailedToLoad(adError)
                        Log.d("TAGVBNHJM", adError.message)
                        // Once the budget has run out, a late failure is ignored. While paused,
                        // this callback does nothing further, and the loop started in onResume
                        // takes over.
                        if (isTimeOut==false) {
                            this@SplashFm.appOpenAd = null
                            if (!isPause) {
                                // Stops the timeout loop, and the fallback loop below goes on with
                                // the same count. Example: a failure at count 3000 leaves 70 ticks
                                // of 100 ms, about 7 s, to wait for the secondary ad.
                                handler.removeCallbacksAndMessages(null)
                                if (!prefUtil.isPremium()) {
                                    if (context != null && haveNetworkConnection(requireContext())) {
                                        Log.d("TAGVBNHJJ", "lll")
                                        // Fall back to the secondary open ad while waiting up to the timeout
                                        handler.postDelayed(object : Runnable {
                                            override fun run() {
                                                if (appOpenAdGamob != null) {
                                                    handler.removeCallbacksAndMessages(null)
                                                    // Still false on this path: the timeout loop was
                                                    // removed above.
                                                    isTimeOut=false
                                                    showAdsGamob()
                                                } else {
                                                    if (count >= 10000) {
                                                        handler.removeCallbacksAndMessages(null)
                                                        isTimeOut=true
                                                        Constants.showAdsInter=false
                                                        navigationWithAnim(R.id.dashBoardFragment)
                                                    } else {
                                                        count += 100
                                                        handler.postDelayed(this, 100L)
                                                    }
                                                }
                                            }
                                        }, 0L)
                                    } else {
                                        // With no network connection or no context there is
                                        // nothing to wait for, so navigation happens at once.
                                        navigationWithAnim(R.id.dashBoardFragment)
                                    }
                                } else {
                                    Handler(Looper.getMainLooper()).postDelayed({
                                        navigationWithAnim(R.id.dashBoardFragment)
                                    }, 1000)
                                }

                            }
                        }

                    }

                    override fun onAdLoaded(ad: AppOpenAd) {
                        super.onAdLoaded(ad)
                        // A load that finishes after the budget ran out is discarded.
                        if (isTimeOut==false) {
                            this@SplashFm.appOpenAd = ad
                            // Stops the timeout loop even when paused. onResume then starts its
                            // own loop, which finds this stored ad on its first tick and shows it.
                            handler.removeCallbacksAndMessages(null)
                            if (!isPause) {
                                if (!prefUtil.isPremium()) {
                                    showAds()
                                } else {
                                    Handler(Looper.getMainLooper()).postDelayed({
                                        navigationWithAnim(R.id.dashBoardFragment)
                                    }, 1000)
                                }

                            }
                        }


                    }
                })
        }

    }

    private fun requestAdsGamob() {
        // Only stores the loaded ad, or clears it on failure, and never shows anything itself.
        // timeout, the fallback loop in requestAds and the resume loop decide when it is shown.
        val request = AdRequest.Builder().build()
        activity?.let {
            AppOpenAd.load(
                it,
                "YOUR_AD_MANAGER_OPEN_AD_UNIT_ID",
                request,
                object : AppOpenAd.AppOpenAdLoadCallback() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        super.onAdFailedToLoad(adError)
                        this@SplashFm.appOpenAdGamob = null
                        Log.d("TAGBNN", adError.message)
                    }

                    override fun onAdLoaded(ad: AppOpenAd) {
                        super.onAdLoaded(ad)
                        appOpenAdGamob = ad
                        Log.d("TAGBNN", "ok")
                    }
                })
        }

    }
    private fun timeout() {
        // Polls every 10 ms, adding 10 to count. At 10000, that is 1000 ticks or about 10 s, it
        // marks the timeout and shows the secondary ad if one loaded and the user is not premium;
        // otherwise it navigates. A primary ad that loads in time removes this loop before it gets
        // that far.
        handler.postDelayed(object : Runnable {
            override fun run() {
                if (count >= 10000) {
                    isTimeOut=true
                    if (appOpenAdGamob!=null && !prefUtil.isPremium()) {
                        handler.removeCallbacksAndMessages(null)
                        showAdsGamob()
                    } else {
                        Constants.showAdsInter=false
                        handler.removeCallbacksAndMessages(null)
                        navigationWithAnim(R.id.dashBoardFragment)
                    }
                } else {
                    count += 10
                    handler.postDelayed(this, 10L)
                }
            }
        }, 0L)
    }

    private fun gotoDashboardOnResume() {
        // Adds an observer that clears Constants.showAdsInter and requests the dashboard on each
        // ON_RESUME of this fragment, so coming back to the splash after an ad leads on again.
        lifecycle.addObserver(LifecycleEventObserver { source, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    Constants.showAdsInter=false
                    navigationWithAnim(R.id.dashBoardFragment)
                }
                else -> {}
            }
        })
    }

    override fun onPause() {
        super.onPause()
        // isPause is tracked only once ads may be requested, so the premium and no-consent paths
        // never see it set.
        if (googleMobileAdsConsentManager.canRequestAds) {
            isPause = true
        }
    }

    override fun onResume() {
        super.onResume()
        // Only a resume that follows a tracked pause acts here.
        if (googleMobileAdsConsentManager.canRequestAds && isPause) {
            this.isPause = false
            if (!isShowAds) {
                if (prefUtil.isPremium()) {
                    navigationWithAnim(R.id.dashBoardFragment)
                } else {
                    // Restarts polling every 100 ms on the shared count, and the primary ad is
                    // chosen over the secondary one. isTimeOut is set before showing, so a load
                    // callback that arrives later does nothing. With neither ad loaded, the loop
                    // ends at count 10000.
                    handler.postDelayed(object : Runnable {
                        override fun run() {
                            if (this@SplashFm.appOpenAd != null) {
                                isTimeOut=true
                                showAds()
                            } else {
                                if (this@SplashFm.appOpenAdGamob != null) {
                                    isTimeOut=true
                                    showAdsGamob()
                                }
                                else {
                                    if (count >= 10000) {
                                        isTimeOut=true
                                        Constants.showAdsInter=false
                                        navigationWithAnim(R.id.dashBoardFragment)
                                    } else {
                                        count += 100
                                        handler.postDelayed(this, 100L)
                                    }
                                }

                            }

                        }
                    }, 0L)
                }

            } else {
                // An ad was shown: if it has already been dismissed, go on. If it is still open,
                // nothing happens here and its dismissal callback navigates.
                if (this.isAdsClose) {
                    Constants.showAdsInter=false
                    navigationWithAnim(R.id.dashBoardFragment)
                }
            }

        }
    }

    override fun onStop() {
        super.onStop()
        if (googleMobileAdsConsentManager.canRequestAds) {
            // Stops every loop while the screen is not visible, and onResume starts a new one
            // after a tracked pause.
            handler.removeCallbacksAndMessages(null)
        }
    }

    /**
     * Needs appOpenAd to be non-null, and every caller checks it first. Once the ad is shown, the
     * callback hides the loading views and stops all loops, so no timeout navigates away under the
     * ad. Dismissal or a failed show goes to the dashboard.
     */
    fun showAds() {
        val fullScreenContentCallback: FullScreenContentCallback =
            object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    this@SplashFm.appOpenAd = null
                    this@SplashFm.isAdsClose = true
                    Constants.showAdsInter = false
                    navigationWithAnim(R.id.dashBoardFragment)
                    // Also registers the resume observer, so returning to this fragment later
                    // still leads to the dashboard.
                    gotoDashboardOnResume()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    // No ad will appear, so any remaining loop is stopped before navigating.
                    handler.removeCallbacksAndMessages(null)
                    navigationWithAnim(R.id.dashBoardFragment)
                    gotoDashboardOnResume()
                }

                override fun onAdShowedFullScreenContent() {
                    this@SplashFm.isShowAds = true
                    binding.tvLoading.gone()
                    binding.flProsessDot.gone()
                    handler.removeCallbacksAndMessages(null)
                }
            }
        appOpenAd!!.setFullScreenContentCallback(fullScreenContentCallback)
        // While the fragment is paused, the ad is kept but not shown.
        if (!isPause) {
            activity?.let { appOpenAd!!.show(it) }
        }

    }

    /**
     * Same flow as showAds, but for the secondary ad: dismissal clears appOpenAdGamob, and the
     * caller must have checked that it is non-null.
     */
    fun showAdsGamob() {
        val fullScreenContentCallback: FullScreenContentCallback =
            object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    this@SplashFm.appOpenAdGamob = null
                    this@SplashFm.isAdsClose = true
                    Constants.showAdsInter = false
                    navigationWithAnim(R.id.dashBoardFragment)
                    gotoDashboardOnResume()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    handler.removeCallbacksAndMessages(null)
                    navigationWithAnim(R.id.dashBoardFragment)
                    gotoDashboardOnResume()
                }

                override fun onAdShowedFullScreenContent() {
                    this@SplashFm.isShowAds = true
                    binding.tvLoading.gone()
                    binding.flProsessDot.gone()
                    handler.removeCallbacksAndMessages(null)
                }
            }
        appOpenAdGamob!!.setFullScreenContentCallback(fullScreenContentCallback)
        if (!isPause) {
            activity?.let { appOpenAdGamob!!.show(it) }
        }

    }

    /**
     * Drive sign-in results are not used on this screen.
     */
    override fun onGoogleDriveSignedInSuccess(driveApi: Drive) {

    }

    override fun onGoogleDriveSignedInFailed(exception: ApiException) {

    }

}
