/*
 * Stand-in for Google sign-in (com.google.android.gms.auth, play-services-auth). The sign-in
 * service is not rebuilt: this plain stand-in, written for this project from how its code (and
 * google-api-client-android's GoogleAccountCredential) calls it, signs in one local account on
 * this machine and hands out a token for it. This file: the OAuth token of the signed-in account.
 */
package com.google.android.gms.auth;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class GoogleAuthUtil {
  private GoogleAuthUtil() {}

  /** A token for accountName and scope, given only while that account is signed in. */
  public static String getToken(Context context, String accountName, String scope) throws GoogleAuthException {
    GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(context);
    if (account == null || !account.getEmail().equals(accountName)) {
      throw new GoogleAuthException("BadUsername");
    }
    return "local-" + Integer.toHexString((accountName + " " + scope).hashCode());
  }

  public static void clearToken(Context context, String token) {}
}
