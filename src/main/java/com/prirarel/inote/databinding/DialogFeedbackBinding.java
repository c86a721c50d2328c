/*
 * Binds the views of the feedback dialog layout to typed fields. inflate creates the view tree
 * from R.layout.dialog_feedback and passes it to bind, which resolves the two image views and two
 * text views by id before building the instance. The root is stored twice, privately as rootView
 * for getRoot and publicly as rootLayout, and both refer to the same ConstraintLayout. A missing
 * child makes bind throw instead of returning a partial binding.
 */
package com.prirarel.inote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirarel.inote.R;

public final class DialogFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCloseDialog;

  @NonNull
  public final AppCompatImageView ivImageLikeNote;

  /**
   * Same object that getRoot returns; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvCanYouPlease;

  @NonNull
  public final AppCompatTextView tvFeedback;

  /**
   * Private, so only bind can create instances, once every lookup has succeeded.
   */
  private DialogFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCloseDialog, @NonNull AppCompatImageView ivImageLikeNote,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView tvCanYouPlease,
      @NonNull AppCompatTextView tvFeedback) {
    this.rootView = rootView;
    this.ivCloseDialog = ivCloseDialog;
    this.ivImageLikeNote = ivImageLikeNote;
    this.rootLayout = rootLayout;
    this.tvCanYouPlease = tvCanYouPlease;
    this.tvFeedback = tvFeedback;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so a parent only contributes layout params. A true attachToParent
    // with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.dialog_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // id is set to each id before its search, so after a break it names the view that was not
    // found.
    missingId: {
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

      // No lookup and no break here, because the root is cast directly. A root that is not a
      // ConstraintLayout throws ClassCastException at this point, before tvCanYouPlease is
      // searched.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tvCanYouPlease;
      TextView tvCanYouPlease = ViewBindings.findChildViewById(rootView, id);
      if (tvCanYouPlease == null) {
        break missingId;
      }

      id = R.id.tvFeedback;
      AppCompatTextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      return new DialogFeedbackBinding((ConstraintLayout) rootView, ivCloseDialog, ivImageLikeNote,
          rootLayout, tvCanYouPlease, tvFeedback);
    }
    // Only a break reaches here. It converts the last recorded id to its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
