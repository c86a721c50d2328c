/*
 * Holds typed references to three TextViews of the widget_config layout (btnCancel, btnClick and
 * tvPleaseCreateNote) under a LinearLayout root. Both inflate overloads inflate that layout and
 * pass the root to bind. bind looks up each TextView by id in order and returns a filled holder,
 * or throws a NullPointerException naming the first id it could not find.
 */
package com.prirarel.inote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirarel.inote.R;

public final class WidgetConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnClick;

  @NonNull
  public final TextView tvPleaseCreateNote;

  private WidgetConfigBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnClick, @NonNull TextView tvPleaseCreateNote) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClick = btnClick;
    this.tvPleaseCreateNote = tvPleaseCreateNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is created without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params; the explicit addView below attaches it. A true
    // attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.widget_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetConfigBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks out of this labeled block with id still naming the missing view. The
    // order is btnCancel, then btnClick, then tvPleaseCreateNote.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnClick;
      TextView btnClick = ViewBindings.findChildViewById(rootView, id);
      if (btnClick == null) {
        break missingId;
      }

      id = R.id.tvPleaseCreateNote;
      TextView tvPleaseCreateNote = ViewBindings.findChildViewById(rootView, id);
      if (tvPleaseCreateNote == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a view of another class throws
      // ClassCastException here.
      return new WidgetConfigBinding((LinearLayout) rootView, btnCancel, btnClick,
          tvPleaseCreateNote);
    }
    // getResourceName gives the package:type/name of the failing id so the exception text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
