/*
 * Gives typed access to a popup layout whose root is a scroll view, with a linear layout and seven
 * included item layouts below it. Both inflate methods build the view tree and hand it to bind,
 * which can also wrap a tree inflated elsewhere. bind finds every required child and wraps each
 * included item in its own nested binding. It then builds a holder whose fields never change
 * afterwards, and any missing child aborts the bind with an exception naming that ID.
 */
package com.prirarel.inote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirarel.inote.R;

public final class LayoutPopupBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind gets it by casting the view it was handed, so that view must be a
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each itemN holds the nested binding that ItemPopupBinding.bind built for the child with ID
   * itemN, not the raw view.
   */
  @NonNull
  public final ItemPopupBinding item1;

  @NonNull
  public final ItemPopupBinding item2;

  @NonNull
  public final ItemPopupBinding item3;

  @NonNull
  public final ItemPopupBinding item4;

  @NonNull
  public final ItemPopupBinding item5;

  @NonNull
  public final ItemPopupBinding item6;

  @NonNull
  public final ItemPopupBinding item7;

  @NonNull
  public final LinearLayout llPopupWindow;

  private LayoutPopupBinding(@NonNull ScrollView rootView, @NonNull ItemPopupBinding item1,
      @NonNull ItemPopupBinding item2, @NonNull ItemPopupBinding item3,
      @NonNull ItemPopupBinding item4, @NonNull ItemPopupBinding item5,
      @NonNull ItemPopupBinding item6, @NonNull ItemPopupBinding item7,
      @NonNull LinearLayout llPopupWindow) {
    this.rootView = rootView;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
    this.item6 = item6;
    this.item7 = item7;
    this.llPopupWindow = llPopupWindow;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to derive layout params from, so the root's
    // layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still fits the root's layout params to that
    // parent; the add happens only on request, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.layout_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    // id is set before each lookup, so a break leaves it holding the ID that failed and the code
    // after the block reports it; the return inside is reached only if every lookup succeeds.
    missingId: {
      id = R.id.item1;
      View item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }
      // The nested bind runs at once, so a child missing inside item1's own layout throws from
      // there before item2 is even looked up.
      ItemPopupBinding binding_item1 = ItemPopupBinding.bind(item1);

      id = R.id.item2;
      View item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }
      ItemPopupBinding binding_item2 = ItemPopupBinding.bind(item2);

      id = R.id.item3;
      View item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }
      ItemPopupBinding binding_item3 = ItemPopupBinding.bind(item3);

      id = R.id.item4;
      View item4 = ViewBindings.findChildViewById(rootView, id);
      if (item4 == null) {
        break missingId;
      }
      ItemPopupBinding binding_item4 = ItemPopupBinding.bind(item4);

      id = R.id.item5;
      View item5 = ViewBindings.findChildViewById(rootView, id);
      if (item5 == null) {
        break missingId;
      }
      ItemPopupBinding binding_item5 = ItemPopupBinding.bind(item5);

      id = R.id.item6;
      View item6 = ViewBindings.findChildViewById(rootView, id);
      if (item6 == null) {
        break missingId;
      }
      ItemPopupBinding binding_item6 = ItemPopupBinding.bind(item6);

      id = R.id.item7;
      View item7 = ViewBindings.findChildViewById(rootView, id);
      if (item7 == null) {
        break missingId;
      }
      ItemPopupBinding binding_item7 = ItemPopupBinding.bind(item7);

      id = R.id.llPopupWindow;
      LinearLayout llPopupWindow = ViewBindings.findChildViewById(rootView, id);
      if (llPopupWindow == null) {
        break missingId;
      }

      return new LayoutPopupBinding((ScrollView) rootView, binding_item1, binding_item2,
          binding_item3, binding_item4, binding_item5, binding_item6, binding_item7, llPopupWindow);
    }
    // Example: if item4 is absent, the break leaves id as R.id.item4, so the message ends with its
    // full resource name and items 5 to 7 are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
