/*
 * Stand-in for AppLovin MAX (com.applovin.mediation, applovin-sdk), which no package registry this
 * project reaches serves. Written for this project from how the app calls it; every banner load
 * fails with no fill, so the code's fallbacks run. This file: the listener of a MaxAdView banner.
 */
package com.applovin.mediation;

public interface MaxAdViewAdListener {
  void onAdLoaded(MaxAd ad);

  void onAdDisplayed(MaxAd ad);

  void onAdHidden(MaxAd ad);

  void onAdClicked(MaxAd ad);

  void onAdLoadFailed(String adUnitId, MaxError error);

  void onAdDisplayFailed(MaxAd ad, MaxError error);

  void onAdExpanded(MaxAd ad);

  void onAdCollapsed(MaxAd ad);
}
