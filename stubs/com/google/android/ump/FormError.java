/*
 * Stand-in for the User Messaging Platform consent SDK (com.google.android.ump,
 * user-messaging-platform), which no package registry this project reaches serves. Written for this
 * project from how its GoogleMobileAdsConsentManager calls it: consent is gathered at once, with no
 * form to show, and ads may be requested. This file: an error of the consent flow (never reported here).
 */
package com.google.android.ump;

public class FormError {
  private final int errorCode;
  private final String message;

  public FormError(int errorCode, String message) {
    this.errorCode = errorCode;
    this.message = message;
  }

  public int getErrorCode() {
    return errorCode;
  }

  public String getMessage() {
    return message;
  }
}
