/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads, play-services-ads, with its
 * Ad Manager units), which no package registry this project reaches serves. Written for this
 * project from how the app calls it; every ad load ends in a no-fill LoadAdError, so the code's
 * fallbacks run. This file: the interstitial ad; load ends in onAdFailedToLoad, so no instance is ever
 * handed out.
 */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.StandInLoads;

public abstract class InterstitialAd {
  public static void load(Context context, String adUnitId, AdRequest request,
      InterstitialAdLoadCallback callback) {
    StandInLoads.answerLater(() -> callback.onAdFailedToLoad(StandInLoads.noFill()));
  }

  public abstract void show(Activity activity);
}
