/*
 * Binds the layout_login_success layout, which exposes no child views, only its LinearLayoutCompat
 * root. bind needs no ID lookups, so it just checks the root and casts it.
 */
package com.prirarel.inote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.prirarel.inote.R;

public final class LayoutLoginSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private LayoutLoginSuccessBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_login_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginSuccessBinding bind(@NonNull View rootView) {
    // This explicit check stands in for the missing-ID path. A null root throws
    // NullPointerException with the message rootView, because the @NonNull annotation is not
    // enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayoutCompat fails here with ClassCastException.
    return new LayoutLoginSuccessBinding((LinearLayoutCompat) rootView);
  }
}
