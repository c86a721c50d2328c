/*
 * Stand-in for AppLovin MAX (com.applovin.mediation, applovin-sdk), which no package registry this
 * project reaches serves. Written for this project from how the app calls it; every banner load
 * fails with no fill, so the code's fallbacks run. This file: the banner view, here a plain empty view; loadAd ends, on the main thread a
 * short while later, in onAdLoadFailed with a no-fill error.
 */
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

public class MaxAdView extends FrameLayout {
  /** The error code of a load that found no ad to serve. */
  public static final int NO_FILL = 204;
  private static final long ANSWER_DELAY_MS = 100;

  private final String adUnitId;
  private MaxAdViewAdListener listener;

  public MaxAdView(String adUnitId, Activity activity) {
    super(activity);
    this.adUnitId = adUnitId;
  }

  public String getAdUnitId() {
    return adUnitId;
  }

  public void setListener(MaxAdViewAdListener listener) {
    this.listener = listener;
  }

  /** The answer goes to the listener set when it arrives (the app sets it after loadAd). */
  public void loadAd() {
    new Handler(Looper.getMainLooper()).postDelayed(() -> {
      if (listener != null) {
        listener.onAdLoadFailed(adUnitId, new MaxError() {
          @Override
          public int getCode() {
            return NO_FILL;
          }

          @Override
          public String getMessage() {
            return "No fill";
          }
        });
      }
    }, ANSWER_DELAY_MS);
  }
}
