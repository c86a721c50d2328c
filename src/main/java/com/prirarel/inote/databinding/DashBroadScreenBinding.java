package com.prirarel.inote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.prirarel.inote.R;

/**
 * Holds the views of R.layout.dash_broad_screen: the Notes / Checklist pager, the banner slot, the
 * two bottom tabs with their indicators, the create-note button and the update overlay. Every
 * field is required and non-null once bind has returned.
 */
public final class DashBroadScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCheckList;

  @NonNull
  public final ConstraintLayout clNote;

  @NonNull
  public final ConstraintLayout clUpdate;

  @NonNull
  public final AppCompatImageView cvFB;

  @NonNull
  public final FrameLayout flAds;

  @NonNull
  public final AppCompatImageView ivCheckList;

  @NonNull
  public final AppCompatImageView ivLoading;

  @NonNull
  public final AppCompatImageView ivNote;

  @NonNull
  public final AppCompatTextView tvCheckList;

  @NonNull
  public final AppCompatTextView tvNote;

  @NonNull
  public final View viewCenter1;

  @NonNull
  public final View viewCenter2;

  @NonNull
  public final ViewPager2 vp2;

  private DashBroadScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCheckList, @NonNull ConstraintLayout clNote,
      @NonNull ConstraintLayout clUpdate, @NonNull AppCompatImageView cvFB,
      @NonNull FrameLayout flAds, @NonNull AppCompatImageView ivCheckList,
      @NonNull AppCompatImageView ivLoading, @NonNull AppCompatImageView ivNote,
      @NonNull AppCompatTextView tvCheckList, @NonNull AppCompatTextView tvNote,
      @NonNull View viewCenter1, @NonNull View viewCenter2, @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.clCheckList = clCheckList;
    this.clNote = clNote;
    this.clUpdate = clUpdate;
    this.cvFB = cvFB;
    this.flAds = flAds;
    this.ivCheckList = ivCheckList;
    this.ivLoading = ivLoading;
    this.ivNote = ivNote;
    this.tvCheckList = tvCheckList;
    this.tvNote = tvNote;
    this.viewCenter1 = viewCenter1;
    this.viewCenter2 = viewCenter2;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root's layout_* attributes have nothing to resolve against, so
   * the caller must set layout params when adding the root somewhere.
   */
  @NonNull
  public static DashBroadScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashBroadScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater: with true it would return the parent
    // instead of the inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.dash_broad_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashBroadScreenBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // A successful pass returns from inside this block. The code after it runs only when a break
    // leaves the block, with id holding the id that failed.
    missingId: {
      id = R.id.clCheckList;
      ConstraintLayout clCheckList = ViewBindings.findChildViewById(rootView, id);
      if (clCheckList == null) {
        break missingId;
      }

      id = R.id.clNote;
      ConstraintLayout clNote = ViewBindings.findChildViewById(rootView, id);
      if (clNote == null) {
        break missingId;
      }

      id = R.id.clUpdate;
      ConstraintLayout clUpdate = ViewBindings.findChildViewById(rootView, id);
      if (clUpdate == null) {
        break missingId;
      }

      id = R.id.cvFB;
      // cvFB is the create-note button; the code only needs it as a clickable view.
      AppCompatImageView cvFB = ViewBindings.findChildViewById(rootView, id);
      if (cvFB == null) {
        break missingId;
      }

      id = R.id.flAds;
      FrameLayout flAds = ViewBindings.findChildViewById(rootView, id);
      if (flAds == null) {
        break missingId;
      }

      id = R.id.ivCheckList;
      AppCompatImageView ivCheckList = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckList == null) {
        break missingId;
      }

      id = R.id.ivLoading;
      AppCompatImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.ivNote;
      AppCompatImageView ivNote = ViewBindings.findChildViewById(rootView, id);
      if (ivNote == null) {
        break missingId;
      }

      id = R.id.tvCheckList;
      AppCompatTextView tvCheckList = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckList == null) {
        break missingId;
      }

      id = R.id.tvNote;
      AppCompatTextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.viewCenter1;
      // The two tab indicators are plain Views; their colour is changed through the background.
      View viewCenter1 = ViewBindings.findChildViewById(rootView, id);
      if (viewCenter1 == null) {
        break missingId;
      }

      id = R.id.viewCenter2;
      View viewCenter2 = ViewBindings.findChildViewById(rootView, id);
      if (viewCenter2 == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // The root cast comes only after every child lookup has succeeded, so a wrong root type
      // surfaces last, as ClassCastException.
      return new DashBroadScreenBinding((ConstraintLayout) rootView, clCheckList, clNote, clUpdate,
          cvFB, flAds, ivCheckList, ivLoading, ivNote, tvCheckList, tvNote, viewCenter1,
          viewCenter2, vp2);
    }
    // id is never reset after a miss, so it names the lookup that broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
