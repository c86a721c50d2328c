/*
 * Binds the item_option_view layout, a LinearLayoutCompat root holding five AppCompatTextViews.
 * inflate builds the tree and passes it to bind. bind takes llRoot from the root itself and then
 * finds tvDetails, tvGrid, tvItemFour, tvList and tvView in order. It throws a
 * NullPointerException naming the first of these that is absent.
 */
package com.prirarel.inote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirarel.inote.R;

public final class ItemOptionViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Refers to the same object as rootView, since bind takes it from the root instead of looking it
   * up.
   */
  @NonNull
  public final LinearLayoutCompat llRoot;

  @NonNull
  public final AppCompatTextView tvDetails;

  @NonNull
  public final AppCompatTextView tvGrid;

  @NonNull
  public final AppCompatTextView tvItemFour;

  @NonNull
  public final AppCompatTextView tvList;

  @NonNull
  public final AppCompatTextView tvView;

  private ItemOptionViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llRoot, @NonNull AppCompatTextView tvDetails,
      @NonNull AppCompatTextView tvGrid, @NonNull AppCompatTextView tvItemFour,
      @NonNull AppCompatTextView tvList, @NonNull AppCompatTextView tvView) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.tvDetails = tvDetails;
    this.tvGrid = tvGrid;
    this.tvItemFour = tvItemFour;
    this.tvList = tvList;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_option_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root of the wrong class fails with ClassCastException before
      // any child is checked; it cannot be missing, so it never sets id.
      LinearLayoutCompat llRoot = (LinearLayoutCompat) rootView;

      // From here each lookup sets id first and breaks on null, so the error message always names
      // the lookup that failed.
      id = R.id.tvDetails;
      AppCompatTextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tvGrid;
      AppCompatTextView tvGrid = ViewBindings.findChildViewById(rootView, id);
      if (tvGrid == null) {
        break missingId;
      }

      id = R.id.tvItemFour;
      AppCompatTextView tvItemFour = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFour == null) {
        break missingId;
      }

      id = R.id.tvList;
      AppCompatTextView tvList = ViewBindings.findChildViewById(rootView, id);
      if (tvList == null) {
        break missingId;
      }

      id = R.id.tvView;
      AppCompatTextView tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      // Reached only when all five text views exist; rootView and llRoot are passed as the same
      // instance.
      return new ItemOptionViewBinding((LinearLayoutCompat) rootView, llRoot, tvDetails, tvGrid,
          tvItemFour, tvList, tvView);
    }
    // For example, if only tvList is absent, the three earlier lookups pass and the exception
    // names a resource ending in id/tvList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
