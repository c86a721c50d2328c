/*
 * Holds typed references to the views of the set-password dialog layout,
 * R.layout.dialog_set_password. These are a banner, a close icon, a CustomPinView for entering the
 * code, and five text views including tvWrongPass. inflate builds the tree and passes its root to
 * bind, which looks up each child by id in declaration order. bind returns an instance only after
 * all eight lookups succeed. Otherwise it throws a NullPointerException carrying the resource name
 * of the first one that failed, so callers never see a partly filled binding.
 */
package com.prirarel.inote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirarel.inote.R;
import com.prirarel.inote.util.carouselview.CustomPinView;

public final class DialogSetPasswordBinding implements ViewBinding {
  /**
   * Top-level view of the layout, kept private and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final AppCompatImageView ivCloseDialog;

  @NonNull
  public final CustomPinView pinView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvForgotPass;

  @NonNull
  public final TextView tvSetNew;

  @NonNull
  public final TextView tvWrongPass;

  /**
   * Private, so every instance passes through bind's checks and all its fields are non-null.
   */
  private DialogSetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBanner, @NonNull AppCompatImageView ivCloseDialog,
      @NonNull CustomPinView pinView, @NonNull TextView tvConfirm, @NonNull TextView tvContent,
      @NonNull TextView tvForgotPass, @NonNull TextView tvSetNew,
      @NonNull TextView tvWrongPass) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.ivCloseDialog = ivCloseDialog;
    this.pinView = pinView;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvForgotPass = tvForgotPass;
    this.tvSetNew = tvSetNew;
    this.tvWrongPass = tvWrongPass;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is left detached, without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches manually afterwards, so a given parent only contributes layout
    // params during inflation. A true attachToParent with a null parent fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_set_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching. A break therefore leaves id set to the first view not
    // found, in the order ivBanner, ivCloseDialog, pinView, tvConfirm, tvContent, tvForgotPass,
    // tvSetNew, tvWrongPass.
    missingId: {
      id = R.id.ivBanner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.ivCloseDialog;
      AppCompatImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.pinView;
      // The result is cast to CustomPinView on assignment. A view with id pinView of another class
      // throws ClassCastException here instead of the missing-view exception.
      CustomPinView pinView = ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvForgotPass;
      TextView tvForgotPass = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPass == null) {
        break missingId;
      }

      id = R.id.tvSetNew;
      TextView tvSetNew = ViewBindings.findChildViewById(rootView, id);
      if (tvSetNew == null) {
        break missingId;
      }

      id = R.id.tvWrongPass;
      TextView tvWrongPass = ViewBindings.findChildViewById(rootView, id);
      if (tvWrongPass == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or ClassCastException is
      // thrown.
      return new DialogSetPasswordBinding((ConstraintLayout) rootView, ivBanner, ivCloseDialog,
          pinView, tvConfirm, tvContent, tvForgotPass, tvSetNew, tvWrongPass);
    }
    // Only a break reaches here, and id always holds the failed lookup. Its resource name makes
    // the message point at the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
