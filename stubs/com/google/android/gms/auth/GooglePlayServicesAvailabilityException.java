/*
 * Stand-in for Google sign-in (com.google.android.gms.auth, play-services-auth). The sign-in
 * service is not rebuilt: this plain stand-in, written for this project from how its code (and
 * google-api-client-android's GoogleAccountCredential) calls it, signs in one local account on
 * this machine and hands out a token for it. This file: the error of Play services being unavailable (the stand-in never raises it).
 */
package com.google.android.gms.auth;

import android.content.Intent;

public class GooglePlayServicesAvailabilityException extends UserRecoverableAuthException {
  private final int connectionStatusCode;

  GooglePlayServicesAvailabilityException(int connectionStatusCode, String message, Intent intent) {
    super(message, intent);
    this.connectionStatusCode = connectionStatusCode;
  }

  public int getConnectionStatusCode() {
    return connectionStatusCode;
  }
}
