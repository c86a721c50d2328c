/*
 * Holds typed references to the four child views of the splash_fragment layout under a
 * ConstraintLayout root: a FrameLayout, two ImageViews and an AppCompatTextView. Both inflate
 * overloads inflate the layout and pass the root to bind. bind finds each child by id in order and
 * either returns a filled holder or throws a NullPointerException naming the first missing id.
 */
package com.prirarel.inote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirarel.inote.R;

public final class SplashFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flProsessDot;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final AppCompatTextView tvLoading;

  private SplashFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flProsessDot, @NonNull ImageView ivBanner, @NonNull ImageView ivBg,
      @NonNull AppCompatTextView tvLoading) {
    this.rootView = rootView;
    this.flProsessDot = flProsessDot;
    this.ivBanner = ivBanner;
    this.ivBg = ivBg;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching is done by the
    // explicit addView below. That means attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.splash_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null from any lookup breaks out of this block with id still set to the failing id. For
    // example, a missing ivBg leaves id equal to R.id.ivBg.
    missingId: {
      id = R.id.flProsessDot;
      FrameLayout flProsessDot = ViewBindings.findChildViewById(rootView, id);
      if (flProsessDot == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      AppCompatTextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other view class passed to bind
      // throws ClassCastException.
      return new SplashFragmentBinding((ConstraintLayout) rootView, flProsessDot, ivBanner, ivBg,
          tvLoading);
    }
    // The numeric id is turned into its package:type/name form so the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
