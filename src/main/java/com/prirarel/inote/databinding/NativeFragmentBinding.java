/*
 * Gives typed access to a layout with a relative-layout skip row, a tab layout, next and skip
 * labels and a ViewPager2, all inside a NestedScrollView root. The inflate methods build that tree
 * and pass it to bind, which can also wrap one built elsewhere. bind finds the five children in
 * order and throws on the first absent ID.
 */
package com.prirarel.inote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.prirarel.inote.R;

public final class NativeFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RelativeLayout rlSkip;

  @NonNull
  public final TabLayout tabLayoutRadio;

  @NonNull
  public final AppCompatTextView tvNext;

  @NonNull
  public final AppCompatTextView tvSkip;

  /**
   * Found alongside tabLayoutRadio, but this binding only locates the two views and makes no link
   * between them.
   */
  @NonNull
  public final ViewPager2 vpLayout;

  private NativeFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull RelativeLayout rlSkip, @NonNull TabLayout tabLayoutRadio,
      @NonNull AppCompatTextView tvNext, @NonNull AppCompatTextView tvSkip,
      @NonNull ViewPager2 vpLayout) {
    this.rootView = rootView;
    this.rlSkip = rlSkip;
    this.tabLayoutRadio = tabLayoutRadio;
    this.tvNext = tvNext;
    this.tvSkip = tvSkip;
    this.vpLayout = vpLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the add is done here rather than by the
    // inflater.
    View root = inflater.inflate(R.layout.native_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    // A break leaves id on the child that was not found, e.g. R.id.tabLayoutRadio when only the
    // tab layout is absent, and the code after the block reports that name.
    missingId: {
      id = R.id.rlSkip;
      RelativeLayout rlSkip = ViewBindings.findChildViewById(rootView, id);
      if (rlSkip == null) {
        break missingId;
      }

      id = R.id.tabLayoutRadio;
      TabLayout tabLayoutRadio = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutRadio == null) {
        break missingId;
      }

      id = R.id.tvNext;
      AppCompatTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      AppCompatTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.vpLayout;
      ViewPager2 vpLayout = ViewBindings.findChildViewById(rootView, id);
      if (vpLayout == null) {
        break missingId;
      }

      // The cast assumes the root is a NestedScrollView; any other root type throws
      // ClassCastException after the lookups.
      return new NativeFragmentBinding((NestedScrollView) rootView, rlSkip, tabLayoutRadio, tvNext,
          tvSkip, vpLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
