/*
 * Binds the layout_message_popup_window layout, whose four children are included sub-layouts. Each
 * is exposed as a nested ViewItemMenuBinding rather than a raw view. bind finds each include's
 * root by ID and wraps it with ViewItemMenuBinding.bind before moving on, so the nested bindings
 * are built in the order color, first item, reminder time, second item. The outer binding is
 * created only after all four succeed.
 */
package com.prirarel.inote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirarel.inote.R;

public final class LayoutMessagePopupWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A nested binding for the iclColor include; the views inside that include are reached through
   * this object's own fields.
   */
  @NonNull
  public final ViewItemMenuBinding iclColor;

  @NonNull
  public final ViewItemMenuBinding iclFirstItem;

  @NonNull
  public final ViewItemMenuBinding iclReminderTime;

  @NonNull
  public final ViewItemMenuBinding iclSecondItem;

  private LayoutMessagePopupWindowBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ViewItemMenuBinding iclColor, @NonNull ViewItemMenuBinding iclFirstItem,
      @NonNull ViewItemMenuBinding iclReminderTime, @NonNull ViewItemMenuBinding iclSecondItem) {
    this.rootView = rootView;
    this.iclColor = iclColor;
    this.iclFirstItem = iclFirstItem;
    this.iclReminderTime = iclReminderTime;
    this.iclSecondItem = iclSecondItem;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessagePopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessagePopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_message_popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessagePopupWindowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing include root breaks out with id naming it. A failure inside
    // ViewItemMenuBinding.bind is not caught here and propagates from that call instead of
    // producing the message below.
    missingId: {
      id = R.id.iclColor;
      View iclColor = ViewBindings.findChildViewById(rootView, id);
      if (iclColor == null) {
        break missingId;
      }
      // Runs before the next lookup, so if this nested bind throws, the remaining includes are
      // never searched.
      ViewItemMenuBinding binding_iclColor = ViewItemMenuBinding.bind(iclColor);

      id = R.id.iclFirstItem;
      View iclFirstItem = ViewBindings.findChildViewById(rootView, id);
      if (iclFirstItem == null) {
        break missingId;
      }
      ViewItemMenuBinding binding_iclFirstItem = ViewItemMenuBinding.bind(iclFirstItem);

      id = R.id.iclReminderTime;
      View iclReminderTime = ViewBindings.findChildViewById(rootView, id);
      if (iclReminderTime == null) {
        break missingId;
      }
      ViewItemMenuBinding binding_iclReminderTime = ViewItemMenuBinding.bind(iclReminderTime);

      id = R.id.iclSecondItem;
      View iclSecondItem = ViewBindings.findChildViewById(rootView, id);
      if (iclSecondItem == null) {
        break missingId;
      }
      ViewItemMenuBinding binding_iclSecondItem = ViewItemMenuBinding.bind(iclSecondItem);

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new LayoutMessagePopupWindowBinding((LinearLayoutCompat) rootView, binding_iclColor,
          binding_iclFirstItem, binding_iclReminderTime, binding_iclSecondItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
