/*
 * Binds the item_type_note layout, a ConstraintLayout root with five required children: an
 * AppCompatEditText, two ImageViews, a LinearLayout and a plain View. inflate creates the tree,
 * adds it to a parent when asked, and passes the inflated root to bind. bind resolves the children
 * one id at a time and returns a holder with all five, or throws for the first absent one.
 */
package com.prirarel.inote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirarel.inote.R;

public final class ItemTypeNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An editable field, found through the resource id et_tittle; the other children use ids that
   * match their field names.
   */
  @NonNull
  public final AppCompatEditText etTittle;

  @NonNull
  public final ImageView ivBoxView;

  @NonNull
  public final ImageView ivDrag;

  @NonNull
  public final LinearLayout llItemType;

  @NonNull
  public final View viewItem;

  private ItemTypeNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etTittle, @NonNull ImageView ivBoxView, @NonNull ImageView ivDrag,
      @NonNull LinearLayout llItemType, @NonNull View viewItem) {
    this.rootView = rootView;
    this.etTittle = etTittle;
    this.ivBoxView = ivBoxView;
    this.ivDrag = ivDrag;
    this.llItemType = llItemType;
    this.viewItem = viewItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root handed to bind, not parent.
    View root = inflater.inflate(R.layout.item_type_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypeNoteBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    // The lookup order is et_tittle, ivBoxView, ivDrag, llItemType, viewItem; a layout missing
    // both ivDrag and viewItem reports ivDrag.
    missingId: {
      id = R.id.et_tittle;
      AppCompatEditText etTittle = ViewBindings.findChildViewById(rootView, id);
      if (etTittle == null) {
        break missingId;
      }

      id = R.id.ivBoxView;
      ImageView ivBoxView = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxView == null) {
        break missingId;
      }

      id = R.id.ivDrag;
      ImageView ivDrag = ViewBindings.findChildViewById(rootView, id);
      if (ivDrag == null) {
        break missingId;
      }

      id = R.id.llItemType;
      LinearLayout llItemType = ViewBindings.findChildViewById(rootView, id);
      if (llItemType == null) {
        break missingId;
      }

      id = R.id.viewItem;
      View viewItem = ViewBindings.findChildViewById(rootView, id);
      if (viewItem == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast requires a ConstraintLayout root.
      return new ItemTypeNoteBinding((ConstraintLayout) rootView, etTittle, ivBoxView, ivDrag,
          llItemType, viewItem);
    }
    // Resolves the saved id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
