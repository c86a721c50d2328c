/*
 * Stand-in for the User Messaging Platform consent SDK (com.google.android.ump,
 * user-messaging-platform), which no package registry this project reaches serves. Written for this
 * project from how its GoogleMobileAdsConsentManager calls it: consent is gathered at once, with no
 * form to show, and ads may be requested. This file: the entry points.
 */
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

public final class UserMessagingPlatform {
  private static final ConsentInformation consentInformation = new ConsentInformation();

  private UserMessagingPlatform() {}

  public static ConsentInformation getConsentInformation(Context context) {
    return consentInformation;
  }

  /** No consent form is ever required, so the listener is told at once, with no error. */
  public static void loadAndShowConsentFormIfRequired(Activity activity,
      ConsentForm.OnConsentFormDismissedListener listener) {
    listener.onConsentFormDismissed(null);
  }
}
