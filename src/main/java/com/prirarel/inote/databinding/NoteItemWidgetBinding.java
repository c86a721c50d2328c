/*
 * Gives typed access to a note item layout under a linear root, which is also exposed as
 * llBodyWidget. The children are a color image, a reminder image, a list view, content and date
 * text, and two title text views. The inflate methods build the tree and pass it to bind, which
 * can also wrap an existing one. bind looks the children up in a fixed order and throws naming the
 * first absent ID, so a returned holder always has every field set.
 */
package com.prirarel.inote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirarel.inote.R;

public final class NoteItemWidgetBinding implements ViewBinding {
  /**
   * Same instance as llBodyWidget, since both come from the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivColorWidget;

  @NonNull
  public final ImageView ivReminderTime;

  @NonNull
  public final LinearLayout llBodyWidget;

  /**
   * The generic lookup casts to ListView, so a view of another type under that ID throws
   * ClassCastException rather than the missing-ID error.
   */
  @NonNull
  public final ListView llCheckListWidget;

  @NonNull
  public final TextView tvContentWidget;

  @NonNull
  public final TextView tvDateWidget;

  @NonNull
  public final TextView tvTittleWidget;

  /**
   * A second title view with its own ID; both title fields are required, so a layout with only one
   * fails the bind.
   */
  @NonNull
  public final TextView tvTittleWidget31;

  private NoteItemWidgetBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivColorWidget,
      @NonNull ImageView ivReminderTime, @NonNull LinearLayout llBodyWidget,
      @NonNull ListView llCheckListWidget, @NonNull TextView tvContentWidget,
      @NonNull TextView tvDateWidget, @NonNull TextView tvTittleWidget,
      @NonNull TextView tvTittleWidget31) {
    this.rootView = rootView;
    this.ivColorWidget = ivColorWidget;
    this.ivReminderTime = ivReminderTime;
    this.llBodyWidget = llBodyWidget;
    this.llCheckListWidget = llCheckListWidget;
    this.tvContentWidget = tvContentWidget;
    this.tvDateWidget = tvDateWidget;
    this.tvTittleWidget = tvTittleWidget;
    this.tvTittleWidget31 = tvTittleWidget31;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteItemWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteItemWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The add is done below rather than by the inflater, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.note_item_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteItemWidgetBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.ivColorWidget;
      ImageView ivColorWidget = ViewBindings.findChildViewById(rootView, id);
      if (ivColorWidget == null) {
        break missingId;
      }

      id = R.id.ivReminderTime;
      ImageView ivReminderTime = ViewBindings.findChildViewById(rootView, id);
      if (ivReminderTime == null) {
        break missingId;
      }

      // The root's own ID is beyond findChildViewById, which searches only below the view given,
      // so the root is cast; a non-LinearLayout root throws ClassCastException after the two image
      // lookups passed.
      LinearLayout llBodyWidget = (LinearLayout) rootView;

      id = R.id.llCheckListWidget;
      ListView llCheckListWidget = ViewBindings.findChildViewById(rootView, id);
      if (llCheckListWidget == null) {
        break missingId;
      }

      id = R.id.tvContentWidget;
      TextView tvContentWidget = ViewBindings.findChildViewById(rootView, id);
      if (tvContentWidget == null) {
        break missingId;
      }

      id = R.id.tvDateWidget;
      TextView tvDateWidget = ViewBindings.findChildViewById(rootView, id);
      if (tvDateWidget == null) {
        break missingId;
      }

      id = R.id.tvTittleWidget;
      TextView tvTittleWidget = ViewBindings.findChildViewById(rootView, id);
      if (tvTittleWidget == null) {
        break missingId;
      }

      // Example: a layout lacking only this view passes the six checks above, then breaks with id
      // still R.id.tvTittleWidget31, which the message names.
      id = R.id.tvTittleWidget31;
      TextView tvTittleWidget31 = ViewBindings.findChildViewById(rootView, id);
      if (tvTittleWidget31 == null) {
        break missingId;
      }

      return new NoteItemWidgetBinding((LinearLayout) rootView, ivColorWidget, ivReminderTime,
          llBodyWidget, llCheckListWidget, tvContentWidget, tvDateWidget, tvTittleWidget,
          tvTittleWidget31);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
