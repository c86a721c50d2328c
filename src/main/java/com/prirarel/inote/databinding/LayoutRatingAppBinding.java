/*
 * Gives typed access to a rating layout under a constraint-layout root: a close icon, an
 * illustration, a Lottie animation, a star row, five star images and five text views. The two
 * inflate methods build the tree and pass it to bind, which can also wrap a tree inflated
 * elsewhere. bind looks up each child in a fixed order and stops at the first absent one. On
 * success it returns a holder whose fields stay fixed, and rootLayout is the same view as the
 * root.
 */
package com.prirarel.inote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.prirarel.inote.R;

public final class LayoutRatingAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCloseDialog;

  @NonNull
  public final AppCompatImageView ivImageLikeNote;

  @NonNull
  public final LinearLayoutCompat llStar;

  @NonNull
  public final LottieAnimationView lottieAnimation4;

  /**
   * The root view itself rather than a child, so getRoot and this field return the same instance.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * start1 to start5 are five independent image views, each found by its own ID; this class
   * neither groups them nor keeps any selected count.
   */
  @NonNull
  public final AppCompatImageView start1;

  @NonNull
  public final AppCompatImageView start2;

  @NonNull
  public final AppCompatImageView start3;

  @NonNull
  public final AppCompatImageView start4;

  @NonNull
  public final AppCompatImageView start5;

  @NonNull
  public final AppCompatTextView tvIfJustTake;

  @NonNull
  public final AppCompatTextView tvIfYouLike;

  @NonNull
  public final AppCompatTextView tvSubmit;

  @NonNull
  public final AppCompatTextView tvThankYou;

  @NonNull
  public final AppCompatTextView tvWeTryEveryDay;

  private LayoutRatingAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCloseDialog, @NonNull AppCompatImageView ivImageLikeNote,
      @NonNull LinearLayoutCompat llStar, @NonNull LottieAnimationView lottieAnimation4,
      @NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageView start1,
      @NonNull AppCompatImageView start2, @NonNull AppCompatImageView start3,
      @NonNull AppCompatImageView start4, @NonNull AppCompatImageView start5,
      @NonNull AppCompatTextView tvIfJustTake, @NonNull AppCompatTextView tvIfYouLike,
      @NonNull AppCompatTextView tvSubmit, @NonNull AppCompatTextView tvThankYou,
      @NonNull AppCompatTextView tvWeTryEveryDay) {
    this.rootView = rootView;
    this.ivCloseDialog = ivCloseDialog;
    this.ivImageLikeNote = ivImageLikeNote;
    this.llStar = llStar;
    this.lottieAnimation4 = lottieAnimation4;
    this.rootLayout = rootLayout;
    this.start1 = start1;
    this.start2 = start2;
    this.start3 = start3;
    this.start4 = start4;
    this.start5 = start5;
    this.tvIfJustTake = tvIfJustTake;
    this.tvIfYouLike = tvIfYouLike;
    this.tvSubmit = tvSubmit;
    this.tvThankYou = tvThankYou;
    this.tvWeTryEveryDay = tvWeTryEveryDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRatingAppBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflater nothing to build layout params from, so the root's layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRatingAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still fits the root's layout params to it; the
    // add happens only on request, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_rating_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRatingAppBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the failing ID and the code
    // after the block turns it into the message.
    missingId: {
      // The resource name here is iv_close_dialog, not ivCloseDialog, and it is that resource name
      // the error reports.
      id = R.id.iv_close_dialog;
      AppCompatImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.ivImageLikeNote;
      AppCompatImageView ivImageLikeNote = ViewBindings.findChildViewById(rootView, id);
      if (ivImageLikeNote == null) {
        break missingId;
      }

      id = R.id.llStar;
      LinearLayoutCompat llStar = ViewBindings.findChildViewById(rootView, id);
      if (llStar == null) {
        break missingId;
      }

      id = R.id.lottieAnimation4;
      LottieAnimationView lottieAnimation4 = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation4 == null) {
        break missingId;
      }

      // findChildViewById searches only below the given view, so the root's own entry is taken by
      // cast; a root that is not a ConstraintLayout throws ClassCastException here, after the
      // first four lookups passed.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // Example: if start3 is missing, the break leaves id as R.id.start3, so start4, start5 and
      // the text views are never searched and the message names start3.
      id = R.id.start1;
      AppCompatImageView start1 = ViewBindings.findChildViewById(rootView, id);
      if (start1 == null) {
        break missingId;
      }

      id = R.id.start2;
      AppCompatImageView start2 = ViewBindings.findChildViewById(rootView, id);
      if (start2 == null) {
        break missingId;
      }

      id = R.id.start3;
      AppCompatImageView start3 = ViewBindings.findChildViewById(rootView, id);
      if (start3 == null) {
        break missingId;
      }

      id = R.id.start4;
      AppCompatImageView start4 = ViewBindings.findChildViewById(rootView, id);
      if (start4 == null) {
        break missingId;
      }

      id = R.id.start5;
      AppCompatImageView start5 = ViewBindings.findChildViewById(rootView, id);
      if (start5 == null) {
        break missingId;
      }

      id = R.id.tvIfJustTake;
      AppCompatTextView tvIfJustTake = ViewBindings.findChildViewById(rootView, id);
      if (tvIfJustTake == null) {
        break missingId;
      }

      id = R.id.tvIfYouLike;
      AppCompatTextView tvIfYouLike = ViewBindings.findChildViewById(rootView, id);
      if (tvIfYouLike == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      AppCompatTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvThankYou;
      AppCompatTextView tvThankYou = ViewBindings.findChildViewById(rootView, id);
      if (tvThankYou == null) {
        break missingId;
      }

      id = R.id.tvWeTryEveryDay;
      AppCompatTextView tvWeTryEveryDay = ViewBindings.findChildViewById(rootView, id);
      if (tvWeTryEveryDay == null) {
        break missingId;
      }

      return new LayoutRatingAppBinding((ConstraintLayout) rootView, ivCloseDialog,
          ivImageLikeNote, llStar, lottieAnimation4, rootLayout, start1, start2, start3, start4,
          start5, tvIfJustTake, tvIfYouLike, tvSubmit, tvThankYou, tvWeTryEveryDay);
    }
    // getResourceName turns the integer ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
