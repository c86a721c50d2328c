/*
 * Stand-in for the User Messaging Platform consent SDK (com.google.android.ump,
 * user-messaging-platform), which no package registry this project reaches serves. Written for this
 * project from how its GoogleMobileAdsConsentManager calls it: consent is gathered at once, with no
 * form to show, and ads may be requested. This file: the consent form's dismissal listener (no form is ever shown).
 */
package com.google.android.ump;

public interface ConsentForm {
  interface OnConsentFormDismissedListener {
    void onConsentFormDismissed(FormError error);
  }
}
