/*
 * Stand-in for Google sign-in (com.google.android.gms.auth, play-services-auth). The sign-in
 * service is not rebuilt: this plain stand-in, written for this project from how its code (and
 * google-api-client-android's GoogleAccountCredential) calls it, signs in one local account on
 * this machine and hands out a token for it. This file: the entry point; the signed-in account is kept in the stand-in's own preferences.
 */
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
  /** The answer extras of the sign-in screen. */
  public static final String EXTRA_EMAIL = "googleSignInAccount.email";
  public static final String EXTRA_NAME = "googleSignInAccount.name";
  /** GoogleSignInStatusCodes.SIGN_IN_CANCELLED: the user left the sign-in screen. */
  private static final int SIGN_IN_CANCELLED = 12501;

  private GoogleSignIn() {}

  static SharedPreferences store(Context context) {
    return context.getSharedPreferences("gms.signin.standin", Context.MODE_PRIVATE);
  }

  public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
    return new GoogleSignInClient(activity);
  }

  public static GoogleSignInAccount getLastSignedInAccount(Context context) {
    SharedPreferences store = store(context);
    String email = store.getString(EXTRA_EMAIL, null);
    return email == null ? null : new GoogleSignInAccount(email, store.getString(EXTRA_NAME, null));
  }

  /** The account the sign-in screen answered with; without one, the sign-in failed. */
  public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
    String email = data == null ? null : data.getStringExtra(EXTRA_EMAIL);
    if (email == null) {
      return Tasks.forException(new ApiException(new Status(SIGN_IN_CANCELLED)));
    }
    return Tasks.forResult(new GoogleSignInAccount(email, data.getStringExtra(EXTRA_NAME)));
  }
}
