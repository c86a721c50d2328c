/*
 * Holds typed references to the views of the enter-password dialog layout, so callers can reach
 * them without repeated lookups. Callers get an instance through either inflate overload, which
 * inflates R.layout.dialog_enter_password and passes the root to bind, or by calling bind on a
 * view tree inflated elsewhere. bind looks up each required child by id in a fixed order. It
 * either returns an instance with every public field set or throws, so a returned object never
 * holds a null view.
 */
package com.prirarel.inote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pdrozz.view.PinView;
import com.prirarel.inote.R;

public final class DialogEnterPasswordBinding implements ViewBinding {
  /**
   * Top-level view of the layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final PinView pinView;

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
   * Private, so instances come only from bind, after it has confirmed that each view exists.
   */
  private DialogEnterPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBanner,
      @NonNull PinView pinView, @NonNull TextView tvConfirm, @NonNull TextView tvContent,
      @NonNull TextView tvForgotPass, @NonNull TextView tvSetNew, @NonNull TextView tvWrongPass) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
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
  public static DialogEnterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches separately below, so a given parent supplies layout params during
    // inflation without the inflater adding the root. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_enter_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnterPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break out of this block leaves id
    // naming the first missing view. The checks run in the order ivBanner, pinView, tvConfirm,
    // tvContent, tvForgotPass, tvSetNew, tvWrongPass.
    missingId: {
      id = R.id.ivBanner;
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root view itself.
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.pinView;
      PinView pinView = ViewBindings.findChildViewById(rootView, id);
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

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogEnterPasswordBinding((ConstraintLayout) rootView, ivBanner, pinView,
          tvConfirm, tvContent, tvForgotPass, tvSetNew, tvWrongPass);
    }
    // Reached only through a break. It turns the recorded id into its resource name so the
    // exception message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
