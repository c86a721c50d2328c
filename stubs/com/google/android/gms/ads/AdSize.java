/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads, play-services-ads, with its
 * Ad Manager units), which no package registry this project reaches serves. Written for this
 * project from how the app calls it; every ad load ends in a no-fill LoadAdError, so the code's
 * fallbacks run. This file: a banner size in dp.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
  private final int width;
  private final int height;

  public AdSize(int width, int height) {
    this.width = width;
    this.height = height;
  }

  public int getWidth() {
    return width;
  }

  public int getHeight() {
    return height;
  }

  /**
   * An adaptive banner as wide as widthDp: about a sixth as high as it is wide (a sixth of the
   * shorter screen side on a tablet-sized screen), between 50 and 90 dp.
   */
  public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int widthDp) {
    int height = Math.round(widthDp / 6.4f);
    return new AdSize(widthDp, Math.max(50, Math.min(90, height)));
  }

  @Override
  public String toString() {
    return width + "x" + height + "_as";
  }
}
