/*
 * Binds the layout_dialog_rating layout, whose only looked-up child is the tvLoginSuccess text
 * view under a LinearLayoutCompat root. Both inflate paths end in bind, which builds the binding
 * only if that child exists.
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

public final class LayoutDialogRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvLoginSuccess;

  private LayoutDialogRatingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvLoginSuccess) {
    this.rootView = rootView;
    this.tvLoginSuccess = tvLoginSuccess;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView below, not through the inflater, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogRatingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, the break can only leave id as R.id.tvLoginSuccess, so a failure here
    // always names that view.
    missingId: {
      id = R.id.tvLoginSuccess;
      AppCompatTextView tvLoginSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginSuccess == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayoutCompat.
      return new LayoutDialogRatingBinding((LinearLayoutCompat) rootView, tvLoginSuccess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
