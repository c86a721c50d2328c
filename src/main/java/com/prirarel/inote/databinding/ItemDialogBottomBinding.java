/*
 * Binds the item_dialog_bottom layout, a LinearLayoutCompat root with a RecyclerView and two
 * AppCompatTextViews. inflate turns the layout into views and passes the root to bind. bind
 * resolves rvItemType, tvEdit and tvFilter in that order and builds the binding. When a child is
 * absent it throws a NullPointerException that names that child's ID.
 */
package com.prirarel.inote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirarel.inote.R;

public final class ItemDialogBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvItemType;

  @NonNull
  public final AppCompatTextView tvEdit;

  @NonNull
  public final AppCompatTextView tvFilter;

  /**
   * Private, so the only way to obtain an instance is through bind or inflate, which guarantee all
   * three children are non-null.
   */
  private ItemDialogBottomBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvItemType, @NonNull AppCompatTextView tvEdit,
      @NonNull AppCompatTextView tvFilter) {
    this.rootView = rootView;
    this.rvItemType = rvItemType;
    this.tvEdit = tvEdit;
    this.tvFilter = tvFilter;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dialog_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so a layout missing both the list and a text view reports rvItemType.
      id = R.id.rvItemType;
      RecyclerView rvItemType = ViewBindings.findChildViewById(rootView, id);
      if (rvItemType == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      AppCompatTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      AppCompatTextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      // Each field now holds a non-null view; the LinearLayoutCompat cast throws
      // ClassCastException for any other root class.
      return new ItemDialogBottomBinding((LinearLayoutCompat) rootView, rvItemType, tvEdit,
          tvFilter);
    }
    // Resolves the int ID to its resource name so the exception says which view is absent rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
