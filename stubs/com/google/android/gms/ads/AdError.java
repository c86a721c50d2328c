/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads, play-services-ads, with its
 * Ad Manager units), which no package registry this project reaches serves. Written for this
 * project from how the app calls it; every ad load ends in a no-fill LoadAdError, so the code's
 * fallbacks run. This file: an error of an ad load or show.
 */
package com.google.android.gms.ads;

public class AdError {
  private final int code;
  private final String message;
  private final String domain;

  public AdError(int code, String message, String domain) {
    this.code = code;
    this.message = message;
    this.domain = domain;
  }

  public int getCode() {
    return code;
  }

  public String getMessage() {
    return message;
  }

  public String getDomain() {
    return domain;
  }

  @Override
  public String toString() {
    return "AdError(" + code + ", " + message + ")";
  }
}
