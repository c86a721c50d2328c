/*
 * Binds item_language, a layout made of a single AppCompatTextView. The root and its only field
 * are the same view, so bind performs no child lookup and can fail only on a null or wrongly typed
 * root.
 */
package com.prirarel.inote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.prirarel.inote.R;

public final class ItemLanguageBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvView;

  private ItemLanguageBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvView) {
    this.rootView = rootView;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    // Explicit null check, since no child lookup runs here that would reveal a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not an AppCompatTextView.
    AppCompatTextView tvView = (AppCompatTextView) rootView;

    // Passes the same view as both rootView and tvView, so getRoot() and tvView refer to one
    // object.
    return new ItemLanguageBinding(tvView, tvView);
  }
}
