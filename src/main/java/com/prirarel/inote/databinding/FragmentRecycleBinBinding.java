/*
 * Binds the recycle-bin fragment layout to typed fields, so callers reach its views without
 * repeated lookups. A caller either inflates R.layout.fragment_recycle_bin through an inflate
 * overload, which hands the new root to bind, or passes an already inflated root straight to bind.
 * bind looks up every required child by ID in a fixed order. The first one not found stops the
 * search and raises a NullPointerException naming that ID, so an instance exists only when all
 * nineteen children were found. All references are final and point into the one view tree that
 * getRoot returns.
 */
package com.prirarel.inote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirarel.inote.R;

/**
 * Holds one final reference per required view; it only stores them and never reads or changes the
 * views themselves.
 */
public final class FragmentRecycleBinBinding implements ViewBinding {
  /**
   * Private because callers reach it through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNoDataRecycler;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final RelativeLayout clTopBar;

  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final AppCompatImageView ivCloseSearch;

  /**
   * Typed as AppCompatTextView despite its name, so text APIs apply to it, not image ones;
   * ivUnArchive below is the same.
   */
  @NonNull
  public final AppCompatTextView ivDelete;

  @NonNull
  public final AppCompatImageView ivNoData;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final AppCompatImageView ivSelectAll;

  @NonNull
  public final AppCompatTextView ivUnArchive;

  @NonNull
  public final LinearLayout llBottomSelected;

  @NonNull
  public final LinearLayout llSelectNote;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvListText;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final AppCompatTextView tvChecklist;

  @NonNull
  public final TextView tvEmptyData;

  @NonNull
  public final AppCompatTextView tvText;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewLoadWidget;

  /**
   * Private so that instances come only from bind, after every view has passed its null check; the
   * arguments are stored with no further checks.
   */
  private FragmentRecycleBinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNoDataRecycler, @NonNull ConstraintLayout clSearch,
      @NonNull RelativeLayout clTopBar, @NonNull AppCompatEditText edtSearch,
      @NonNull AppCompatImageView ivCloseSearch, @NonNull AppCompatTextView ivDelete,
      @NonNull AppCompatImageView ivNoData, @NonNull AppCompatImageView ivSearch,
      @NonNull AppCompatImageView ivSelectAll, @NonNull AppCompatTextView ivUnArchive,
      @NonNull LinearLayout llBottomSelected, @NonNull LinearLayout llSelectNote,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvListText, @NonNull TextView tvBack,
      @NonNull AppCompatTextView tvChecklist, @NonNull TextView tvEmptyData,
      @NonNull AppCompatTextView tvText, @NonNull View viewLoadWidget) {
    this.rootView = rootView;
    this.clNoDataRecycler = clNoDataRecycler;
    this.clSearch = clSearch;
    this.clTopBar = clTopBar;
    this.edtSearch = edtSearch;
    this.ivCloseSearch = ivCloseSearch;
    this.ivDelete = ivDelete;
    this.ivNoData = ivNoData;
    this.ivSearch = ivSearch;
    this.ivSelectAll = ivSelectAll;
    this.ivUnArchive = ivUnArchive;
    this.llBottomSelected = llBottomSelected;
    this.llSelectNote = llSelectNote;
    this.progressBar = progressBar;
    this.rvListText = rvListText;
    this.tvBack = tvBack;
    this.tvChecklist = tvChecklist;
    this.tvEmptyData = tvEmptyData;
    this.tvText = tvText;
    this.viewLoadWidget = viewLoadWidget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same object passed to bind; when built through inflate it is the layout's own root, not
    // the parent.
    return rootView;
  }

  @NonNull
  public static FragmentRecycleBinBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout params are not resolved against any container, and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecycleBinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view by hand, so the value returned is the
    // layout's root rather than the parent, which bind needs to cast to ConstraintLayout. Passing
    // parent still lets the root's layout params be generated from it.
    View root = inflater.inflate(R.layout.fragment_recycle_bin, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecycleBinBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each step stores its ID in id before searching, and any miss breaks out of this labeled
    // block; the return at its end runs only when every lookup succeeded.
    missingId: {
      id = R.id.clNoDataRecycler;
      // The generic result is cast to the local's declared type, so a view of a different class
      // under this ID fails with ClassCastException here rather than yielding null.
      ConstraintLayout clNoDataRecycler = ViewBindings.findChildViewById(rootView, id);
      if (clNoDataRecycler == null) {
        break missingId;
      }

      id = R.id.clSearch;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.clTopBar;
      RelativeLayout clTopBar = ViewBindings.findChildViewById(rootView, id);
      if (clTopBar == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      AppCompatEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.ivCloseSearch;
      AppCompatImageView ivCloseSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseSearch == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      AppCompatTextView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivNoData;
      AppCompatImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ivSelectAll;
      AppCompatImageView ivSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectAll == null) {
        break missingId;
      }

      id = R.id.ivUnArchive;
      AppCompatTextView ivUnArchive = ViewBindings.findChildViewById(rootView, id);
      if (ivUnArchive == null) {
        break missingId;
      }

      id = R.id.llBottomSelected;
      LinearLayout llBottomSelected = ViewBindings.findChildViewById(rootView, id);
      if (llBottomSelected == null) {
        break missingId;
      }

      id = R.id.llSelectNote;
      LinearLayout llSelectNote = ViewBindings.findChildViewById(rootView, id);
      if (llSelectNote == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvListText;
      RecyclerView rvListText = ViewBindings.findChildViewById(rootView, id);
      if (rvListText == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvChecklist;
      AppCompatTextView tvChecklist = ViewBindings.findChildViewById(rootView, id);
      if (tvChecklist == null) {
        break missingId;
      }

      id = R.id.tvEmptyData;
      TextView tvEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyData == null) {
        break missingId;
      }

      id = R.id.tvText;
      AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.viewLoadWidget;
      View viewLoadWidget = ViewBindings.findChildViewById(rootView, id);
      if (viewLoadWidget == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout, so a root of any other class throws
      // ClassCastException even after all children were found.
      return new FragmentRecycleBinBinding((ConstraintLayout) rootView, clNoDataRecycler, clSearch,
          clTopBar, edtSearch, ivCloseSearch, ivDelete, ivNoData, ivSearch, ivSelectAll,
          ivUnArchive, llBottomSelected, llSelectNote, progressBar, rvListText, tvBack, tvChecklist,
          tvEmptyData, tvText, viewLoadWidget);
    }
    // Reached only through break, with id holding the first missing ID. If clNoDataRecycler and
    // tvBack were both absent, only clNoDataRecycler is reported, because the search stops there.
    // getResourceName gives the full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no instance ever holds a null field, which is what the NonNull
    // annotations above rely on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
