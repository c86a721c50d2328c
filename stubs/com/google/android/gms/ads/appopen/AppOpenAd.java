/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads, play-services-ads, with its
 * Ad Manager units), which no package registry this project reaches serves. Written for this
 * project from how the app calls it; every ad load ends in a no-fill LoadAdError, so the code's
 * fallbacks run. This file: the app-open ad; both load forms end in onAdFailedToLoad, so no instance is
 * ever handed out.
 */
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.StandInLoads;

public abstract class AppOpenAd {
  public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;

  public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {}

  public static void load(Context context, String adUnitId, AdRequest request,
      AppOpenAdLoadCallback callback) {
    StandInLoads.answerLater(() -> callback.onAdFailedToLoad(StandInLoads.noFill()));
  }

  /** The older form with an orientation, which the app's AppOpenManager uses. */
  public static void load(Context context, String adUnitId, AdRequest request, int orientation,
      AppOpenAdLoadCallback callback) {
    load(context, adUnitId, request, callback);
  }

  public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

  public abstract void show(Activity activity);
}
