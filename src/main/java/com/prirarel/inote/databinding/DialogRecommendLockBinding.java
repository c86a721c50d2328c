/*
 * Binds the recommend-lock dialog layout, whose root is a RelativeLayout, to two typed fields: the
 * close icon icClose and the text view ivSetNow. inflate builds the tree from
 * R.layout.dialog_recommend_lock and calls bind, which looks up both views by id and throws if
 * either is absent.
 */
package com.prirarel.inote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirarel.inote.R;

public final class DialogRecommendLockBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView icClose;

  /**
   * Typed as AppCompatTextView, so the view with id ivSetNow must be of that class for bind to
   * succeed.
   */
  @NonNull
  public final AppCompatTextView ivSetNow;

  private DialogRecommendLockBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView icClose, @NonNull AppCompatTextView ivSetNow) {
    this.rootView = rootView;
    this.icClose = icClose;
    this.ivSetNow = ivSetNow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecommendLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecommendLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so a parent only supplies layout params. A true attachToParent needs a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.dialog_recommend_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecommendLockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run icClose first, then ivSetNow. id keeps whichever one failed so the exception
      // below can name it.
      id = R.id.icClose;
      AppCompatImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.ivSetNow;
      AppCompatTextView ivSetNow = ViewBindings.findChildViewById(rootView, id);
      if (ivSetNow == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, and any other root type throws
      // ClassCastException.
      return new DialogRecommendLockBinding((RelativeLayout) rootView, icClose, ivSetNow);
    }
    // Reached only through a break. The message carries the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
