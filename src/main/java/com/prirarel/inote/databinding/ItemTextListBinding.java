/*
 * Binds the item_text_list layout, a ConstraintLayout root with ten required children, typed as
 * image views, text views, a ConstraintLayout, a LinearLayout and two plain Views. inflate creates
 * the tree, optionally adds it to a parent and passes the inflated root to bind. bind fetches each
 * child by id in declaration order and builds the holder only when all of them are present.
 * Otherwise it throws, naming the first absent id. Unlike ItemTextBinding, it has a LinearLayout
 * field llItem and a startView, and no color widget lookup.
 */
package com.prirarel.inote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirarel.inote.R;

public final class ItemTextListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLock;

  @NonNull
  public final AppCompatTextView ivPinned;

  @NonNull
  public final AppCompatImageView ivReminderTime;

  @NonNull
  public final ConstraintLayout llBody;

  @NonNull
  public final LinearLayout llItem;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View startView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTittle;

  @NonNull
  public final View viewBgSelected;

  private ItemTextListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLock, @NonNull AppCompatTextView ivPinned,
      @NonNull AppCompatImageView ivReminderTime, @NonNull ConstraintLayout llBody,
      @NonNull LinearLayout llItem, @NonNull View startView, @NonNull TextView tvContent,
      @NonNull TextView tvDate, @NonNull TextView tvTittle, @NonNull View viewBgSelected) {
    this.rootView = rootView;
    this.ivLock = ivLock;
    this.ivPinned = ivPinned;
    this.ivReminderTime = ivReminderTime;
    this.llBody = llBody;
    this.llItem = llItem;
    this.startView = startView;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvTittle = tvTittle;
    this.viewBgSelected = viewBgSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the item root; the optional attach is done
    // separately with addView.
    View root = inflater.inflate(R.layout.item_text_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextListBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    // If, for example, the first six children exist but tvContent is missing, id holds
    // R.id.tvContent when the block breaks, and the lookups for tvDate, tvTittle and
    // viewBgSelected never run.
    missingId: {
      id = R.id.ivLock;
      AppCompatImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.ivPinned;
      AppCompatTextView ivPinned = ViewBindings.findChildViewById(rootView, id);
      if (ivPinned == null) {
        break missingId;
      }

      id = R.id.ivReminderTime;
      AppCompatImageView ivReminderTime = ViewBindings.findChildViewById(rootView, id);
      if (ivReminderTime == null) {
        break missingId;
      }

      id = R.id.llBody;
      ConstraintLayout llBody = ViewBindings.findChildViewById(rootView, id);
      if (llBody == null) {
        break missingId;
      }

      id = R.id.llItem;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      // Any View subclass satisfies this declared type, so only the presence of the id is checked.
      id = R.id.startView;
      View startView = ViewBindings.findChildViewById(rootView, id);
      if (startView == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTittle;
      TextView tvTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvTittle == null) {
        break missingId;
      }

      id = R.id.viewBgSelected;
      View viewBgSelected = ViewBindings.findChildViewById(rootView, id);
      if (viewBgSelected == null) {
        break missingId;
      }

      // Runs only after every lookup returned non-null; the root cast fails with
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemTextListBinding((ConstraintLayout) rootView, ivLock, ivPinned, ivReminderTime,
          llBody, llItem, startView, tvContent, tvDate, tvTittle, viewBgSelected);
    }
    // The message carries the resource name of the missing id, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
