/*
 * Binds the fragment_widget_main layout the same way as the other bindings: inflate creates the
 * layout and passes its root to bind, and bind looks up seven ids in order, building the binding
 * if all are present or throwing a NullPointerException naming the first missing one. One field,
 * iclItem, wraps an included item layout in an ItemTextBinding, so its child views are reached
 * through that nested object rather than directly.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirarel.inote.R;

public final class FragmentWidgetMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline glCenter;

  /**
   * Bound from the included view found under its own id, so it holds that item's child views only.
   */
  @NonNull
  public final ItemTextBinding iclItem;

  @NonNull
  public final AppCompatImageView ivWidgetBarr;

  @NonNull
  public final LinearLayoutCompat llItem;

  @NonNull
  public final AppCompatTextView tvAddToHome;

  @NonNull
  public final AppCompatTextView tvInstruct;

  @NonNull
  public final AppCompatTextView tvWidgetBack;

  /**
   * Private and positional; bind is the only caller, and three AppCompatTextView parameters sit
   * side by side, so their order must match the fields.
   */
  private FragmentWidgetMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glCenter, @NonNull ItemTextBinding iclItem,
      @NonNull AppCompatImageView ivWidgetBarr, @NonNull LinearLayoutCompat llItem,
      @NonNull AppCompatTextView tvAddToHome, @NonNull AppCompatTextView tvInstruct,
      @NonNull AppCompatTextView tvWidgetBack) {
    this.rootView = rootView;
    this.glCenter = glCenter;
    this.iclItem = iclItem;
    this.ivWidgetBarr = ivWidgetBarr;
    this.llItem = llItem;
    this.tvAddToHome = tvAddToHome;
    this.tvInstruct = tvInstruct;
    this.tvWidgetBack = tvWidgetBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWidgetMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWidgetMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than the parent; attaching,
    // if asked, is done next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_widget_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWidgetMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Breaking out skips the return below and reaches the error path with id still set to the
    // lookup that failed.
    missingId: {
      id = R.id.glCenter;
      Guideline glCenter = ViewBindings.findChildViewById(rootView, id);
      if (glCenter == null) {
        break missingId;
      }

      id = R.id.iclItem;
      View iclItem = ViewBindings.findChildViewById(rootView, id);
      if (iclItem == null) {
        break missingId;
      }
      // Built right after its include is found; an exception from this nested bind propagates
      // before the four remaining ids are checked.
      ItemTextBinding binditclItem = ItemTextBinding.bind(iclItem);

      id = R.id.ivWidgetBarr;
      AppCompatImageView ivWidgetBarr = ViewBindings.findChildViewById(rootView, id);
      if (ivWidgetBarr == null) {
        break missingId;
      }

      id = R.id.llItem;
      LinearLayoutCompat llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tvAddToHome;
      AppCompatTextView tvAddToHome = ViewBindings.findChildViewById(rootView, id);
      if (tvAddToHome == null) {
        break missingId;
      }

      id = R.id.tvInstruct;
      AppCompatTextView tvInstruct = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruct == null) {
        break missingId;
      }

      id = R.id.tvWidgetBack;
      AppCompatTextView tvWidgetBack = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetBack == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; the cast is the last check and fails with a
      // ClassCastException only after all seven lookups succeeded.
      return new FragmentWidgetMainBinding((ConstraintLayout) rootView, glCenter, binditclItem,
          ivWidgetBarr, llItem, tvAddToHome, tvInstruct, tvWidgetBack);
    }
    // Turns the failing id into its full resource name, for example one ending in "id/tvInstruct",
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
