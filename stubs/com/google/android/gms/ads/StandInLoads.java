/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads, play-services-ads, with its
 * Ad Manager units), which no package registry this project reaches serves. Written for this
 * project from how the app calls it; every ad load ends in a no-fill LoadAdError, so the code's
 * fallbacks run. This file has no counterpart in the SDK: it is how the stand-in answers a load — on the
 * main thread, a short while later, as a network answer would come — with a no-fill error.
 */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class StandInLoads {
  /** How long after a load its no-fill answer arrives. */
  public static final long ANSWER_DELAY_MS = 100;

  private StandInLoads() {}

  public static LoadAdError noFill() {
    return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads");
  }

  /** Runs answer on the main thread after ANSWER_DELAY_MS. */
  public static void answerLater(Runnable answer) {
    new Handler(Looper.getMainLooper()).postDelayed(answer, ANSWER_DELAY_MS);
  }
}
