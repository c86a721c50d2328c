/*
 * Stand-in for Google sign-in (com.google.android.gms.auth, play-services-auth). The sign-in
 * service is not rebuilt: this plain stand-in, written for this project from how its code (and
 * google-api-client-android's GoogleAccountCredential) calls it, signs in one local account on
 * this machine and hands out a token for it. This file: the sign-in screen. It signs the one local account in at once (kept until
 * signOut) and answers with it.
 */
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class SignInHubActivity extends Activity {
  /** The one account of this machine. */
  public static final String LOCAL_EMAIL = "user@localhost";
  public static final String LOCAL_NAME = "Local User";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    GoogleSignIn.store(this).edit()
        .putString(GoogleSignIn.EXTRA_EMAIL, LOCAL_EMAIL).putString(GoogleSignIn.EXTRA_NAME, LOCAL_NAME).apply();
    setResult(RESULT_OK, new Intent()
        .putExtra(GoogleSignIn.EXTRA_EMAIL, LOCAL_EMAIL)
        .putExtra(GoogleSignIn.EXTRA_NAME, LOCAL_NAME));
    finish();
  }
}
