/*
 * Holds typed references to the views of the OTP dialog layout, R.layout.dialog_otp, including a
 * CustomPinView for code entry and a tvWrongOtp text view. Both inflate overloads create the view
 * tree and pass its root to bind, and bind can also be called on a tree inflated elsewhere. bind
 * looks up eight children in a fixed order. It either returns an instance with every field set or
 * throws a NullPointerException naming the first missing id. Every field is final and is set once
 * by the private constructor.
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

public final class DialogOtpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final AppCompatImageView ivCloseDialog;

  /**
   * Declared as CustomPinView, so the view with id pinView must be that class or a subclass of it.
   */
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
  public final TextView tvWrongOtp;

  /**
   * Private, so only bind can construct an instance, after all eight lookups have returned
   * non-null views.
   */
  private DialogOtpBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBanner,
      @NonNull AppCompatImageView ivCloseDialog, @NonNull CustomPinView pinView,
      @NonNull TextView tvConfirm, @NonNull TextView tvContent, @NonNull TextView tvForgotPass,
      @NonNull TextView tvSetNew, @NonNull TextView tvWrongOtp) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.ivCloseDialog = ivCloseDialog;
    this.pinView = pinView;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvForgotPass = tvForgotPass;
    this.tvSetNew = tvSetNew;
    this.tvWrongOtp = tvWrongOtp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root has no container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that a given parent only provides layout params, then attaches the root
    // itself when asked. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOtpBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id to id first, so leaving the block through a break keeps the id of
    // the view that was not found.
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
      // findChildViewById returns its result cast to the declared local type. A view with this id
      // of another class throws ClassCastException here, not the missing-view exception.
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

      id = R.id.tvWrongOtp;
      TextView tvWrongOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvWrongOtp == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or ClassCastException is
      // thrown.
      return new DialogOtpBinding((ConstraintLayout) rootView, ivBanner, ivCloseDialog, pinView,
          tvConfirm, tvContent, tvForgotPass, tvSetNew, tvWrongOtp);
    }
    // Reached only through a break. The resource name of id makes the message identify the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
