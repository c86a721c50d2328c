/*
 * Binds the item_text layout: a ConstraintLayout root with ten required children, typed as
 * TextViews, image views, a ConstraintLayout, a LinearLayout and a plain View. inflate creates the
 * tree, optionally adds it to a parent and calls bind. bind resolves each child by id in a fixed
 * order and stops at the first one it cannot find. The holder keeps final references, so callers
 * read views from its public fields instead of repeating lookups.
 */
package com.prirarel.inote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class ItemTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivColorWidget;

  @NonNull
  public final AppCompatImageView ivLock;

  @NonNull
  public final AppCompatTextView ivPinned;

  @NonNull
  public final AppCompatImageView ivReminderTime;

  @NonNull
  public final ConstraintLayout llBody;

  @NonNull
  public final LinearLayout llCheckList;

  /**
   * Refers to the same object as rootView: bind fills it by casting the root rather than by an id
   * lookup, so it can never be the missing view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTittle;

  @NonNull
  public final View viewBgSelected;

  private ItemTextBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivColorWidget,
      @NonNull AppCompatImageView ivLock, @NonNull AppCompatTextView ivPinned,
      @NonNull AppCompatImageView ivReminderTime, @NonNull ConstraintLayout llBody,
      @NonNull LinearLayout llCheckList, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView tvContent, @NonNull TextView tvDate, @NonNull TextView tvTittle,
      @NonNull View viewBgSelected) {
    this.rootView = rootView;
    this.ivColorWidget = ivColorWidget;
    this.ivLock = ivLock;
    this.ivPinned = ivPinned;
    this.ivReminderTime = ivReminderTime;
    this.llBody = llBody;
    this.llCheckList = llCheckList;
    this.rootLayout = rootLayout;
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
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the item root, which bind
    // needs; with true the inflater would return parent instead.
    View root = inflater.inflate(R.layout.item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    // The ten lookups run in declaration order. If ivColorWidget and ivLock are found but ivPinned
    // is not, id is R.id.ivPinned when the block breaks, the exception names that view, and the
    // later lookups are skipped.
    missingId: {
      id = R.id.ivColorWidget;
      ImageView ivColorWidget = ViewBindings.findChildViewById(rootView, id);
      if (ivColorWidget == null) {
        break missingId;
      }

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

      id = R.id.llCheckList;
      LinearLayout llCheckList = ViewBindings.findChildViewById(rootView, id);
      if (llCheckList == null) {
        break missingId;
      }

      // Not looked up by id: the root itself serves as rootLayout, and the cast needs it to be a
      // ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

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

      // Reached only when all ten lookups succeed, so every field of the holder is non-null.
      return new ItemTextBinding((ConstraintLayout) rootView, ivColorWidget, ivLock, ivPinned,
          ivReminderTime, llBody, llCheckList, rootLayout, tvContent, tvDate, tvTittle,
          viewBgSelected);
    }
    // Converts the saved id into its resource name, so the message identifies the child by name
    // instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
