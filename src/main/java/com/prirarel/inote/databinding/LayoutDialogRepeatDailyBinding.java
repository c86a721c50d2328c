/*
 * Binds the layout_dialog_repeat_daily layout, exposing an editable number field and five text
 * views under a ConstraintLayout root. Either inflate overload produces the root and hands it to
 * bind. bind finds the six children in field order and constructs the binding only when all are
 * present; otherwise it throws, naming the first missing one. Reading or checking what is typed
 * into etNumberDaily is left to callers.
 */
package com.prirarel.inote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirarel.inote.R;

public final class LayoutDialogRepeatDailyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An AppCompatEditText, unlike the other fields; this class reads nothing from it and applies no
   * check to its contents.
   */
  @NonNull
  public final AppCompatEditText etNumberDaily;

  @NonNull
  public final AppCompatTextView tvButtonBack;

  @NonNull
  public final AppCompatTextView tvButtonContinue;

  @NonNull
  public final AppCompatTextView tvDaily;

  @NonNull
  public final AppCompatTextView tvEvery;

  @NonNull
  public final AppCompatTextView tvTittle;

  /**
   * Called only from bind, with every view already checked for null.
   */
  private LayoutDialogRepeatDailyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etNumberDaily, @NonNull AppCompatTextView tvButtonBack,
      @NonNull AppCompatTextView tvButtonContinue, @NonNull AppCompatTextView tvDaily,
      @NonNull AppCompatTextView tvEvery, @NonNull AppCompatTextView tvTittle) {
    this.rootView = rootView;
    this.etNumberDaily = etNumberDaily;
    this.tvButtonBack = tvButtonBack;
    this.tvButtonContinue = tvButtonContinue;
    this.tvDaily = tvDaily;
    this.tvEvery = tvEvery;
    this.tvTittle = tvTittle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogRepeatDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogRepeatDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_repeat_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogRepeatDailyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order decides which ID the error names. If both tvDaily and tvEvery were missing, the
    // throw names tvDaily because it is searched first and the break skips tvEvery.
    missingId: {
      id = R.id.etNumberDaily;
      AppCompatEditText etNumberDaily = ViewBindings.findChildViewById(rootView, id);
      if (etNumberDaily == null) {
        break missingId;
      }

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

      id = R.id.tvDaily;
      AppCompatTextView tvDaily = ViewBindings.findChildViewById(rootView, id);
      if (tvDaily == null) {
        break missingId;
      }

      id = R.id.tvEvery;
      AppCompatTextView tvEvery = ViewBindings.findChildViewById(rootView, id);
      if (tvEvery == null) {
        break missingId;
      }

      id = R.id.tvTittle;
      AppCompatTextView tvTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvTittle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutDialogRepeatDailyBinding((ConstraintLayout) rootView, etNumberDaily,
          tvButtonBack, tvButtonContinue, tvDaily, tvEvery, tvTittle);
    }
    // id still holds the ID of the lookup that returned null, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
