/*
 * Stand-in for Google sign-in (com.google.android.gms.auth, play-services-auth). The sign-in
 * service is not rebuilt: this plain stand-in, written for this project from how its code (and
 * google-api-client-android's GoogleAccountCredential) calls it, signs in one local account on
 * this machine and hands out a token for it. This file: the account.
 */
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.net.Uri;

public class GoogleSignInAccount {
  private final String email;
  private final String displayName;

  GoogleSignInAccount(String email, String displayName) {
    this.email = email;
    this.displayName = displayName;
  }

  public String getEmail() {
    return email;
  }

  public String getDisplayName() {
    return displayName;
  }

  /** The stand-in's account has no picture. */
  public Uri getPhotoUrl() {
    return null;
  }

  public Account getAccount() {
    return new Account(email, "com.google");
  }
}
