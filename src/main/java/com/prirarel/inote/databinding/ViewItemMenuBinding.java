/*
 * Holds typed references to an icon image and a title text of the view_item_menu layout under a
 * LinearLayoutCompat root. Both inflate overloads inflate that layout and hand the root to bind.
 * bind finds both children by id and returns the holder, or throws a NullPointerException naming
 * whichever id was missing first.
 */
package com.prirarel.inote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirarel.inote.R;

public final class ViewItemMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivIconItem;

  @NonNull
  public final AppCompatTextView tvTittle;

  private ViewItemMenuBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivIconItem, @NonNull AppCompatTextView tvTittle) {
    this.rootView = rootView;
    this.ivIconItem = ivIconItem;
    this.tvTittle = tvTittle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent but is added only by the addView call below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_item_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks here with id unchanged. If only tvTittle is absent, the error names
    // R.id.tvTittle because ivIconItem was found first.
    missingId: {
      id = R.id.ivIconItem;
      AppCompatImageView ivIconItem = ViewBindings.findChildViewById(rootView, id);
      if (ivIconItem == null) {
        break missingId;
      }

      id = R.id.tvTittle;
      AppCompatTextView tvTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvTittle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat; another view class throws
      // ClassCastException.
      return new ViewItemMenuBinding((LinearLayoutCompat) rootView, ivIconItem, tvTittle);
    }
    // Converts the failing id to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
