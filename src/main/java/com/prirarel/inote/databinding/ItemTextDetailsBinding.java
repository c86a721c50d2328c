/*
 * Binds the item_text_details layout, a ConstraintLayout root with ten required children. Unlike
 * ItemTextBinding it has no separate field for the root layout, looks up its image view under
 * ivLockText, and types tvTittle as an AppCompatTextView. inflate creates the tree, adds it to a
 * parent on request and calls bind. bind resolves the children by id and either returns a filled
 * holder or throws for the first absent one.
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

public final class ItemTextDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivColorWidget;

  @NonNull
  public final AppCompatImageView ivLockText;

  @NonNull
  public final AppCompatTextView ivPinned;

  @NonNull
  public final AppCompatImageView ivReminderTime;

  @NonNull
  public final ConstraintLayout llBody;

  @NonNull
  public final LinearLayout llCheckList;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final AppCompatTextView tvTittle;

  @NonNull
  public final View viewBgSelected;

  private ItemTextDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivColorWidget, @NonNull AppCompatImageView ivLockText,
      @NonNull AppCompatTextView ivPinned, @NonNull AppCompatImageView ivReminderTime,
      @NonNull ConstraintLayout llBody, @NonNull LinearLayout llCheckList,
      @NonNull TextView tvContent, @NonNull TextView tvDate, @NonNull AppCompatTextView tvTittle,
      @NonNull View viewBgSelected) {
    this.rootView = rootView;
    this.ivColorWidget = ivColorWidget;
    this.ivLockText = ivLockText;
    this.ivPinned = ivPinned;
    this.ivReminderTime = ivReminderTime;
    this.llBody = llBody;
    this.llCheckList = llCheckList;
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
  public static ItemTextDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, so no layout params come from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the item root because attachToRoot is false; adding to parent is done
    // separately so bind still receives that root.
    View root = inflater.inflate(R.layout.item_text_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextDetailsBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    // Each result is checked before the next id is assigned, so id always names the first absent
    // child; for a layout missing both tvDate and tvTittle, the message names tvDate.
    missingId: {
      id = R.id.ivColorWidget;
      ImageView ivColorWidget = ViewBindings.findChildViewById(rootView, id);
      if (ivColorWidget == null) {
        break missingId;
      }

      // This id differs from the ivLock id used by ItemTextBinding and ItemTextListBinding, so
      // this layout must declare ivLockText.
      id = R.id.ivLockText;
      AppCompatImageView ivLockText = ViewBindings.findChildViewById(rootView, id);
      if (ivLockText == null) {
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
      // Assigned to an AppCompatTextView, so a view of another class under this id fails the
      // implicit cast with ClassCastException.
      AppCompatTextView tvTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvTittle == null) {
        break missingId;
      }

      id = R.id.viewBgSelected;
      View viewBgSelected = ViewBindings.findChildViewById(rootView, id);
      if (viewBgSelected == null) {
        break missingId;
      }

      // Reached only after all ten children were found; the root cast requires a ConstraintLayout.
      return new ItemTextDetailsBinding((ConstraintLayout) rootView, ivColorWidget, ivLockText,
          ivPinned, ivReminderTime, llBody, llCheckList, tvContent, tvDate, tvTittle,
          viewBgSelected);
    }
    // getResourceName gives the package:type/entry name of the saved id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
