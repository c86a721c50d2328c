/*
 * Stand-in for Google sign-in (com.google.android.gms.auth, play-services-auth). The sign-in
 * service is not rebuilt: this plain stand-in, written for this project from how its code (and
 * google-api-client-android's GoogleAccountCredential) calls it, signs in one local account on
 * this machine and hands out a token for it. This file: the client that starts the sign-in and signs out.
 */
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {
  private final Context context;

  GoogleSignInClient(Context context) {
    this.context = context.getApplicationContext();
  }

  /** Opens the sign-in screen; GoogleSignIn.getSignedInAccountFromIntent reads its answer. */
  public Intent getSignInIntent() {
    return new Intent(context, SignInHubActivity.class);
  }

  public Task<Void> signOut() {
    GoogleSignIn.store(context).edit().clear().apply();
    return Tasks.forResult(null);
  }
}
