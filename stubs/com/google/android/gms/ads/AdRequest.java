/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads, play-services-ads, with its
 * Ad Manager units), which no package registry this project reaches serves. Written for this
 * project from how the app calls it; every ad load ends in a no-fill LoadAdError, so the code's
 * fallbacks run. This file: the ad request, built once and passed to each load.
 */
package com.google.android.gms.ads;

public class AdRequest {
  /** The error code of a load that found no ad to serve. */
  public static final int ERROR_CODE_NO_FILL = 3;

  private AdRequest() {}

  public static class Builder {
    public AdRequest build() {
      return new AdRequest();
    }
  }
}
