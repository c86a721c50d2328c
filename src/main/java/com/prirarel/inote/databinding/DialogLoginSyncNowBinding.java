/*
 * Gives typed access to the views of the login-and-sync dialog layout,
 * R.layout.dialog_login_sync_now. The inflate overloads build the tree and delegate to bind. bind
 * resolves the background image, the close icon and two text views by id, and returns an instance
 * only when all four exist. clLoginSync is the layout root itself, so it and getRoot yield the
 * same ConstraintLayout.
 */
package com.prirarel.inote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirarel.inote.R;

public final class DialogLoginSyncNowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLoginSync;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivCloseDialog;

  @NonNull
  public final TextView tvLoginSync;

  @NonNull
  public final TextView tvNowLoginSync;

  /**
   * Private, so instances come only from bind, with every view already resolved.
   */
  private DialogLoginSyncNowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLoginSync, @NonNull AppCompatImageView ivBg,
      @NonNull AppCompatImageView ivCloseDialog, @NonNull TextView tvLoginSync,
      @NonNull TextView tvNowLoginSync) {
    this.rootView = rootView;
    this.clLoginSync = clLoginSync;
    this.ivBg = ivBg;
    this.ivCloseDialog = ivCloseDialog;
    this.tvLoginSync = tvLoginSync;
    this.tvNowLoginSync = tvNowLoginSync;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginSyncNowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginSyncNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root afterwards only on request. A true
    // attachToParent needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_login_sync_now, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginSyncNowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast happens before any id is assigned and cannot break out of the block. A root of
      // another type throws ClassCastException here rather than the missing-view exception.
      ConstraintLayout clLoginSync = (ConstraintLayout) rootView;

      // From here on, each id is recorded before its search, so the exception below names the
      // first absent view. The checks run in the order ivBg, ivCloseDialog, tvLoginSync,
      // tvNowLoginSync.
      id = R.id.ivBg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivCloseDialog;
      AppCompatImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.tvLoginSync;
      TextView tvLoginSync = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginSync == null) {
        break missingId;
      }

      id = R.id.tvNowLoginSync;
      TextView tvNowLoginSync = ViewBindings.findChildViewById(rootView, id);
      if (tvNowLoginSync == null) {
        break missingId;
      }

      return new DialogLoginSyncNowBinding((ConstraintLayout) rootView, clLoginSync, ivBg,
          ivCloseDialog, tvLoginSync, tvNowLoginSync);
    }
    // Only a break reaches this line, and each break follows an assignment to id, so id is always
    // set here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
