/*
 * Wraps the view tree of the fragment_write_text_screen layout in one object whose public final
 * fields point at its views, so callers need no findViewById calls. The inflate overloads build
 * the tree with LayoutInflater and pass it to bind. bind looks up each required child in a fixed
 * order and builds the instance through the private constructor. If any lookup comes back null, it
 * throws a NullPointerException that names the missing ID. Callers get the CoordinatorLayout root
 * from getRoot and are responsible for adding it to a window or fragment container.
 */
package com.prirarel.inote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.prirarel.inote.R;

public final class FragmentWriteTextScreenBinding implements ViewBinding {
  /**
   * The CoordinatorLayout the layout inflates to, which getRoot returns; bind rejects any other
   * root class with a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout clMakeList;

  @NonNull
  public final ConstraintLayout clTopBarMenu;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final AppCompatEditText etTittle;

  @NonNull
  public final FrameLayout flAdsBanner;

  @NonNull
  public final FrameLayout flChangeLock;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivLock;

  @NonNull
  public final AppCompatImageView ivMenu;

  @NonNull
  public final AppCompatImageView ivRedo;

  @NonNull
  public final AppCompatImageView ivTypeBox;

  @NonNull
  public final AppCompatImageView ivUndo;

  @NonNull
  public final AppCompatImageView ivVComplete;

  @NonNull
  public final LinearLayoutCompat llAppBar;

  /**
   * Refers to the same object as rootView, because bind casts the root instead of searching for a
   * child with this ID.
   */
  @NonNull
  public final CoordinatorLayout llItem;

  @NonNull
  public final LinearLayout lnAdsBanner;

  @NonNull
  public final RecyclerView rvCheckList;

  @NonNull
  public final AppCompatTextView tvAddItem;

  @NonNull
  public final AppCompatTextView tvLock;

  /**
   * Private, so instances come only from bind, which has checked every view argument for null
   * before calling it.
   */
  private FragmentWriteTextScreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ConstraintLayout clMakeList,
      @NonNull ConstraintLayout clTopBarMenu, @NonNull AppCompatEditText etContent,
      @NonNull AppCompatEditText etTittle, @NonNull FrameLayout flAdsBanner,
      @NonNull FrameLayout flChangeLock, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivLock, @NonNull AppCompatImageView ivMenu,
      @NonNull AppCompatImageView ivRedo, @NonNull AppCompatImageView ivTypeBox,
      @NonNull AppCompatImageView ivUndo, @NonNull AppCompatImageView ivVComplete,
      @NonNull LinearLayoutCompat llAppBar, @NonNull CoordinatorLayout llItem,
      @NonNull LinearLayout lnAdsBanner, @NonNull RecyclerView rvCheckList,
      @NonNull AppCompatTextView tvAddItem, @NonNull AppCompatTextView tvLock) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clMakeList = clMakeList;
    this.clTopBarMenu = clTopBarMenu;
    this.etContent = etContent;
    this.etTittle = etTittle;
    this.flAdsBanner = flAdsBanner;
    this.flChangeLock = flChangeLock;
    this.ivBack = ivBack;
    this.ivLock = ivLock;
    this.ivMenu = ivMenu;
    this.ivRedo = ivRedo;
    this.ivTypeBox = ivTypeBox;
    this.ivUndo = ivUndo;
    this.ivVComplete = ivVComplete;
    this.llAppBar = llAppBar;
    this.llItem = llItem;
    this.lnAdsBanner = lnAdsBanner;
    this.rvCheckList = rvCheckList;
    this.tvAddItem = tvAddItem;
    this.tvLock = tvLock;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWriteTextScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and stays
    // detached until the caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWriteTextScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because LayoutInflater.inflate returns the parent
    // rather than the layout root when it attaches, and bind needs the layout root; the parent is
    // still used to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_write_text_screen, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWriteTextScreenBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break the code below the block knows
    // which view was missing.
    int id;
    // Each lookup breaks out of this labeled block on null, so the return at its end is reached
    // only when every lookup succeeded; the first missing view stops the checks and the later IDs
    // are never tried.
    missingId: {
      id = R.id.app_bar;
      // Searches the views under rootView for the ID and returns null if none has it. The generic
      // result is cast at assignment, so a view of another class under this ID fails with
      // ClassCastException rather than null.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.clMakeList;
      ConstraintLayout clMakeList = ViewBindings.findChildViewById(rootView, id);
      if (clMakeList == null) {
        break missingId;
      }

      id = R.id.clTopBarMenu;
      ConstraintLayout clTopBarMenu = ViewBindings.findChildViewById(rootView, id);
      if (clTopBarMenu == null) {
        break missingId;
      }

      id = R.id.etContent;
      AppCompatEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.etTittle;
      AppCompatEditText etTittle = ViewBindings.findChildViewById(rootView, id);
      if (etTittle == null) {
        break missingId;
      }

      id = R.id.flAdsBanner;
      FrameLayout flAdsBanner = ViewBindings.findChildViewById(rootView, id);
      if (flAdsBanner == null) {
        break missingId;
      }

      id = R.id.flChangeLock;
      FrameLayout flChangeLock = ViewBindings.findChildViewById(rootView, id);
      if (flChangeLock == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivLock;
      AppCompatImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      AppCompatImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.ivRedo;
      AppCompatImageView ivRedo = ViewBindings.findChildViewById(rootView, id);
      if (ivRedo == null) {
        break missingId;
      }

      id = R.id.ivTypeBox;
      AppCompatImageView ivTypeBox = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeBox == null) {
        break missingId;
      }

      id = R.id.ivUndo;
      AppCompatImageView ivUndo = ViewBindings.findChildViewById(rootView, id);
      if (ivUndo == null) {
        break missingId;
      }

      id = R.id.ivVComplete;
      AppCompatImageView ivVComplete = ViewBindings.findChildViewById(rootView, id);
      if (ivVComplete == null) {
        break missingId;
      }

      id = R.id.llAppBar;
      LinearLayoutCompat llAppBar = ViewBindings.findChildViewById(rootView, id);
      if (llAppBar == null) {
        break missingId;
      }

      // Taken from the root itself, so it can never be missing and needs no null check; the cast
      // fails with ClassCastException if the layout root is not a CoordinatorLayout.
      CoordinatorLayout llItem = (CoordinatorLayout) rootView;

      id = R.id.lnAdsBanner;
      LinearLayout lnAdsBanner = ViewBindings.findChildViewById(rootView, id);
      if (lnAdsBanner == null) {
        break missingId;
      }

      id = R.id.rvCheckList;
      RecyclerView rvCheckList = ViewBindings.findChildViewById(rootView, id);
      if (rvCheckList == null) {
        break missingId;
      }

      id = R.id.tvAddItem;
      AppCompatTextView tvAddItem = ViewBindings.findChildViewById(rootView, id);
      if (tvAddItem == null) {
        break missingId;
      }

      id = R.id.tvLock;
      AppCompatTextView tvLock = ViewBindings.findChildViewById(rootView, id);
      if (tvLock == null) {
        break missingId;
      }

      // Reached only after all 19 child lookups returned non-null views; the root appears twice,
      // as rootView and as llItem.
      return new FragmentWriteTextScreenBinding((CoordinatorLayout) rootView, appBar, clMakeList,
          clTopBarMenu, etContent, etTittle, flAdsBanner, flChangeLock, ivBack, ivLock, ivMenu,
          ivRedo, ivTypeBox, ivUndo, ivVComplete, llAppBar, llItem, lnAdsBanner, rvCheckList,
          tvAddItem, tvLock);
    }
    // Turns the failed ID into its full resource name in package:type/entry form. For example, a
    // missing ivUndo yields a name ending in id/ivUndo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
