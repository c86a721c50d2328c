/*
 * Wraps the item_toast_sync_success layout, a LinearLayoutCompat root with one required
 * AppCompatTextView, tvToastSync. Inflating produces the view tree and hands it to bind. bind
 * looks up the text view and returns the holder, or throws a NullPointerException naming the id
 * when the view is absent.
 */
package com.prirarel.inote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirarel.inote.R;

public final class ItemToastSyncSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvToastSync;

  private ItemToastSyncSuccessBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvToastSync) {
    this.rootView = rootView;
    this.tvToastSync = tvToastSync;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToastSyncSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToastSyncSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding with addView afterwards keeps the inflated root as the value
    // passed to bind.
    View root = inflater.inflate(R.layout.item_toast_sync_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToastSyncSuccessBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    missingId: {
      id = R.id.tvToastSync;
      AppCompatTextView tvToastSync = ViewBindings.findChildViewById(rootView, id);
      if (tvToastSync == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to succeed.
      return new ItemToastSyncSuccessBinding((LinearLayoutCompat) rootView, tvToastSync);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
