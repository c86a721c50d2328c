/*
 * Stand-in for Google sign-in (com.google.android.gms.auth, play-services-auth). The sign-in
 * service is not rebuilt: this plain stand-in, written for this project from how its code (and
 * google-api-client-android's GoogleAccountCredential) calls it, signs in one local account on
 * this machine and hands out a token for it. This file: what the sign-in asks for (kept, not acted on: the local account grants it all).
 */
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GoogleSignInOptions {
  public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(new ArrayList<>());

  private final List<Scope> scopes;

  private GoogleSignInOptions(List<Scope> scopes) {
    this.scopes = scopes;
  }

  public static final class Builder {
    private final List<Scope> scopes;

    public Builder(GoogleSignInOptions options) {
      scopes = new ArrayList<>(options.scopes);
    }

    public Builder requestEmail() {
      return this;
    }

    public Builder requestScopes(Scope scope, Scope... more) {
      scopes.add(scope);
      scopes.addAll(Arrays.asList(more));
      return this;
    }

    public GoogleSignInOptions build() {
      return new GoogleSignInOptions(scopes);
    }
  }
}
