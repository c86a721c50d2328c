/*
 * Loads and shows app-open ads when the app returns to the foreground. The constructor subscribes
 * to the process lifecycle, so each ON_START calls showAdIfAvailable for non-premium users, which
 * shows the cached appOpenAd or starts a load through fetchAd. A second slot, appOpenAdGamob, has
 * its own fetch and show pair and shares loadTime, isShowingAd and the cooldown flag with the
 * first. Ads are shown on currentActivity, which the activity lifecycle callbacks keep current.
 * Flags in Constants suppress the open ad and record when one is on screen.
 */
package com.prirarel.inote.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.prirarel.inote.R;

import java.util.Date;

@SuppressWarnings("deprecation")
public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    /**
     * Static, so it is shared by every instance. It turns true once the SDK reports an ad on
     * screen and false on dismissal. While it is true, the show methods only start loads.
     */
    private static boolean isShowingAd = false;

    private AppOpenAd appOpenAd = null;
    private AppOpenAd appOpenAdGamob = null;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private AppOpenAd.AppOpenAdLoadCallback loadCallbackGamob;

    private Activity currentActivity;
    private Activity activity;

    /**
     * Wall-clock milliseconds of the latest successful load in either slot. It starts at zero, so
     * no ad counts as fresh before the first load.
     */
    private long loadTime = 0;
    private Context context;
    private PrefUtil prefUtil;

    public AppOpenManager(Activity activity, PrefUtil prefUtil) {
        this.activity = activity;
        this.prefUtil = prefUtil;
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * Example with numHours 4: the limit is 14,400,000 ms, so an ad loaded 3 h 59 min ago passes
     * and one loaded 4 h ago fails.
     */
    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000L;
        return dateDifference < (numMilliSecondsPerHour * numHours);
    }

    /**
     * Set after any show attempt and cleared by a runnable posted 3000 ms later. While it is true,
     * further foreground events skip both showing and loading.
     */
    boolean isCoolingDown = false;

    /**
     * Returns early while a fresh appOpenAd exists, so no second load is started. Otherwise it
     * requests a portrait app-open ad using the unit id from resources. A failed load is ignored
     * and leaves appOpenAd as it was, so the next call retries.
     */
    public void fetchAd() {

        if (isAdAvailable()) {
            return;
        }

        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {

                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                        loadTime = (new Date()).getTime();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                    }
                };

        AdRequest request = getAdRequest();


        AppOpenAd.load(
                activity, activity.getString(R.string.admob_open_app_ids), request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    /**
     * Same pattern as fetchAd for appOpenAdGamob, using a fixed unit path. Its success also writes
     * loadTime, which moves the age that isAdAvailable checks.
     */
    public void fetchAdGamob() {

        if (isAdAvailable()) {
            return;
        }

        loadCallbackGamob =
                new AppOpenAd.AppOpenAdLoadCallback() {

                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAdGamob = ad;
                        loadTime = (new Date()).getTime();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                    }
                };

        AdRequest request = getAdRequest();

        AppOpenAd.load(
                activity, "/112517806,22943706487/7271701942651", request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallbackGamob);
    }

    /**
     * True only when appOpenAd is loaded and loadTime is less than 4 hours old.
     */
    public boolean isAdAvailable() {
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared on any destroy, even of an activity that is not the current one. It stays null
        // until the next start or resume.
        currentActivity = null;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Runs each time the whole process comes to the foreground, not for each activity. Premium
        // users get no open ad.
        if (!prefUtil.isPremium())
            showAdIfAvailable();
    }

    public void showAdIfAvailable() {
        // When an ad is already on screen, or Constants reports an ad click or an interstitial,
        // the open ad is skipped for this foreground. The click flag is consumed here, and a load
        // starts so an ad is ready next time.
        if (isShowingAd || Constants.INSTANCE.isClickAds() || Constants.INSTANCE.isShowAdsInter()) {
            Constants.INSTANCE.setClickAds(false);
            fetchAd();
            return;
        }

        if (!isCoolingDown) {
            // An ad over four hours old is not shown; a fresh one is loaded instead.
            if (isAdAvailable()) {
                // Set before show() so other ad code sees an open ad in progress for the whole
                // display.
                Constants.INSTANCE.setShowOpenAds(true);
                FullScreenContentCallback fullScreenContentCallback =
                        new FullScreenContentCallback() {
                            @Override
                            public void onAdClicked() {
                                super.onAdClicked();
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Drops the shown ad so isAdAvailable reports false until the load
                                // started by fetchAd completes.
                                appOpenAd = null;
                                isShowingAd = false;
                                Constants.INSTANCE.setShowOpenAds(false);
                                fetchAd();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Only the flag is cleared and appOpenAd is kept, so a later
                                // foreground within the 4-hour window tries the same ad again.
                                Constants.INSTANCE.setShowOpenAds(false);

                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Set when the SDK confirms display, not at show(), so the first
                                // guard only blocks while the ad is really visible.
                                isShowingAd = true;
                                Constants.INSTANCE.setShowOpenAds(true);
                            }
                        };
                appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                appOpenAd.show(currentActivity);
            } else {
                fetchAd();
            }
            // Set whether an ad was shown or only a load was started, so both paths share the
            // 3-second cooldown.
            isCoolingDown = true;
        }

        // Allow another attempt after a short cooldown
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                isCoolingDown = false;
            }
        }, 3000);
    }

    /**
     * Variant for the appOpenAdGamob slot. It shows any non-null appOpenAdGamob without an age
     * check, and each path that loads calls both fetchAd and fetchAdGamob.
     */
    public void showAdIfAvailableGamob() {
        if (isShowingAd || Constants.INSTANCE.isClickAds() || Constants.INSTANCE.isShowAdsInter()) {
            Constants.INSTANCE.setClickAds(false);
            fetchAd();
            fetchAdGamob();
            return;
        }

        if (!isCoolingDown) {
            if (appOpenAdGamob != null) {
                Constants.INSTANCE.setShowOpenAds(true);
                FullScreenContentCallback fullScreenContentCallback =
                        new FullScreenContentCallback() {
                            @Override
                            public void onAdClicked() {
                                super.onAdClicked();
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // After dismissal both slots are reloaded. fetchAd returns at once
                                // if appOpenAd is still fresh.
                                appOpenAdGamob = null;
                                isShowingAd = false;
                                Constants.INSTANCE.setShowOpenAds(false);
                                fetchAd();
                                fetchAdGamob();

                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                Constants.INSTANCE.setShowOpenAds(false);

                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                isShowingAd = true;
                                Constants.INSTANCE.setShowOpenAds(true);

                            }
                        };
                appOpenAdGamob.setFullScreenContentCallback(fullScreenContentCallback);
                appOpenAdGamob.show(currentActivity);
            } else {
                fetchAd();
                fetchAdGamob();
            }
            isCoolingDown = true;
        }

        // Each call posts its own reset. Example: a call at 0 ms that sets the flag and a call at
        // 2000 ms queue resets at 3000 and 5000 ms, so the cooldown ends at 3000 ms.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                isCoolingDown = false;
            }
        }, 3000);
    }


}
