/*
 * Gives typed access to a layout whose linear root holds three image views, with the root also
 * exposed as llBarWidget. The inflate methods build the tree and pass it to bind. bind finds the
 * three images in order and throws naming the first absent ID.
 */
package com.prirarel.inote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirarel.inote.R;

public final class NewAppWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icCheckList;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivText;

  /**
   * Not a child but the root itself, so it is the same instance getRoot returns.
   */
  @NonNull
  public final LinearLayout llBarWidget;

  private NewAppWidgetBinding(@NonNull LinearLayout rootView, @NonNull ImageView icCheckList,
      @NonNull ImageView ivSetting, @NonNull ImageView ivText, @NonNull LinearLayout llBarWidget) {
    this.rootView = rootView;
    this.icCheckList = icCheckList;
    this.ivSetting = ivSetting;
    this.ivText = ivText;
    this.llBarWidget = llBarWidget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewAppWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewAppWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The add is done here, not by the inflater, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.new_app_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewAppWidgetBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    // Only the three images are searched; a break leaves id on the one not found, e.g.
    // R.id.ivSetting if that image is missing, and that name goes into the message.
    missingId: {
      id = R.id.icCheckList;
      ImageView icCheckList = ViewBindings.findChildViewById(rootView, id);
      if (icCheckList == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ivText;
      ImageView ivText = ViewBindings.findChildViewById(rootView, id);
      if (ivText == null) {
        break missingId;
      }

      // findChildViewById never matches the view it starts from, so the root's own entry is a
      // cast; a non-LinearLayout root throws ClassCastException here.
      LinearLayout llBarWidget = (LinearLayout) rootView;

      return new NewAppWidgetBinding((LinearLayout) rootView, icCheckList, ivSetting, ivText,
          llBarWidget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
