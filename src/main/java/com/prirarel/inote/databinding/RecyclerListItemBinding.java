/*
 * Holds typed references to the four child views of the recycler_list_item layout (a checkbox, an
 * edit text and two image views) under a ConstraintLayout root. Both inflate overloads inflate
 * that layout and pass the root to bind. bind looks up each child by id in a fixed order and
 * builds the holder only when all four are found. If any is missing, it throws a
 * NullPointerException that names the first id it could not find.
 */
package com.prirarel.inote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirarel.inote.R;

public final class RecyclerListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final EditText editText;

  @NonNull
  public final AppCompatImageView ivCloseDelete;

  @NonNull
  public final AppCompatImageView ivDragHandle;

  private RecyclerListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkBox, @NonNull EditText editText,
      @NonNull AppCompatImageView ivCloseDelete, @NonNull AppCompatImageView ivDragHandle) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.editText = editText;
    this.ivCloseDelete = ivCloseDelete;
    this.ivDragHandle = ivDragHandle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attachToParent stays false, so the root gets layout params from
    // the parent but is not added to it yet. Attaching happens by hand below, which means a true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks straight out of this labeled block with id still holding the id
    // that was not found. For example, if the edit text is absent, id equals R.id.editText when
    // control reaches the error path.
    missingId: {
      id = R.id.checkBox;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.ivCloseDelete;
      AppCompatImageView ivCloseDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDelete == null) {
        break missingId;
      }

      id = R.id.ivDragHandle;
      AppCompatImageView ivDragHandle = ViewBindings.findChildViewById(rootView, id);
      if (ivDragHandle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; a view of any other class passed to
      // bind throws ClassCastException here.
      return new RecyclerListItemBinding((ConstraintLayout) rootView, checkBox, editText,
          ivCloseDelete, ivDragHandle);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
