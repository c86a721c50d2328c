/*
 * Gives typed access to a layout of five text views under a constraint-layout root: a title, body
 * content, a tip, and back and continue labels. Both inflate methods build the tree and pass it to
 * bind, which can also wrap an existing one. bind finds the five text views in a fixed order. It
 * either returns a holder with all five set or throws on the first one absent.
 */
package com.prirarel.inote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirarel.inote.R;

public final class LayoutSaveYourChangeReminderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvButtonBack;

  @NonNull
  public final AppCompatTextView tvButtonContinue;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final AppCompatTextView tvTittle;

  private LayoutSaveYourChangeReminderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvButtonBack, @NonNull AppCompatTextView tvButtonContinue,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvTip,
      @NonNull AppCompatTextView tvTittle) {
    this.rootView = rootView;
    this.tvButtonBack = tvButtonBack;
    this.tvButtonContinue = tvButtonContinue;
    this.tvContent = tvContent;
    this.tvTip = tvTip;
    this.tvTittle = tvTittle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSaveYourChangeReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSaveYourChangeReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater fit the layout params to it; parent
    // must then be non-null if attachToParent is true, since the add is done here.
    View root = inflater.inflate(R.layout.layout_save_your_change_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSaveYourChangeReminderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    // Order matters for the error: with tvContent and tvTip both missing, the break after
    // tvContent's lookup leaves id as R.id.tvContent, so only that name is reported.
    missingId: {
      id = R.id.tvButtonBack;
      AppCompatTextView tvButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonBack == null) {
        break missingId;
      }

      id = R.id.tvButtonContinue;
      AppCompatTextView tvButtonContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonContinue == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTittle;
      AppCompatTextView tvTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvTittle == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a ConstraintLayout fails with
      // ClassCastException only after all five lookups succeed.
      return new LayoutSaveYourChangeReminderBinding((ConstraintLayout) rootView, tvButtonBack,
          tvButtonContinue, tvContent, tvTip, tvTittle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
