/*
 * Stand-in for the User Messaging Platform consent SDK (com.google.android.ump,
 * user-messaging-platform), which no package registry this project reaches serves. Written for this
 * project from how its GoogleMobileAdsConsentManager calls it: consent is gathered at once, with no
 * form to show, and ads may be requested. This file: the consent state, which needs no form and allows ads.
 */
package com.google.android.ump;

import android.app.Activity;

public class ConsentInformation {
  public enum PrivacyOptionsRequirementStatus { NOT_REQUIRED, REQUIRED, UNKNOWN }

  public interface OnConsentInfoUpdateSuccessListener {
    void onConsentInfoUpdateSuccess();
  }

  public interface OnConsentInfoUpdateFailureListener {
    void onConsentInfoUpdateFailure(FormError error);
  }

  ConsentInformation() {}

  /** The update succeeds at once. */
  public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
      OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
    onSuccess.onConsentInfoUpdateSuccess();
  }

  public boolean canRequestAds() {
    return true;
  }

  public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
    return PrivacyOptionsRequirementStatus.NOT_REQUIRED;
  }
}
