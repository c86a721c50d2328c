/*
 * Binds one checklist row from the item_check_list layout: a LinearLayout root holding a text view
 * and a check box image. inflate creates the row and bind checks for both children, editText
 * first, then ivCheckBox. bind throws a NullPointerException naming the first missing one.
 */
package com.prirarel.inote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirarel.inote.R;

public final class ItemCheckListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so callers see only TextView methods on it even if the view in the layout
   * is an editable subclass.
   */
  @NonNull
  public final TextView editText;

  @NonNull
  public final ImageView ivCheckBox;

  private ItemCheckListBinding(@NonNull LinearLayout rootView, @NonNull TextView editText,
      @NonNull ImageView ivCheckBox) {
    this.rootView = rootView;
    this.editText = editText;
    this.ivCheckBox = ivCheckBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the row root only because attachToRoot is false; when attachToParent is set,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_check_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.editText;
      TextView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.ivCheckBox;
      ImageView ivCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckBox == null) {
        break missingId;
      }

      // Only reached when both lookups succeeded; the cast requires the row root to be a
      // LinearLayout.
      return new ItemCheckListBinding((LinearLayout) rootView, editText, ivCheckBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
