package com.prirarel.inote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirarel.inote.R;

/**
 * Holds the views of R.layout.fragment_iap. The monthly and yearly cards are two includes of
 * include_iap_view, exposed as nested IncludeIapViewBinding objects.
 */
public final class FragmentIapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final IncludeIapViewBinding includeIapMonthly;

  @NonNull
  public final IncludeIapViewBinding includeIapYearly;

  @NonNull
  public final TextView tvBuy;

  private FragmentIapBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgClose, @NonNull IncludeIapViewBinding includeIapMonthly,
      @NonNull IncludeIapViewBinding includeIapYearly, @NonNull TextView tvBuy) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.includeIapMonthly = includeIapMonthly;
    this.includeIapYearly = includeIapYearly;
    this.tvBuy = tvBuy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, or addView throws NullPointerException.
   */
  @NonNull
  public static FragmentIapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_iap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIapBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup that just ran, so a failed lookup names the first missing view.
    int id;
    missingId: {
      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.include_iap_monthly;
      // An included layout is found as a plain View and then handed to its own binding. That
      // nested bind can throw for views missing inside the include, with its own message.
      View includeIapMonthly = ViewBindings.findChildViewById(rootView, id);
      if (includeIapMonthly == null) {
        break missingId;
      }
      IncludeIapViewBinding bindincludeIapMonthly = IncludeIapViewBinding.bind(includeIapMonthly);

      // Both cards share one binding type, but each wraps its own include, so their inner views
      // are distinct objects.
      id = R.id.include_iap_yearly;
      View includeIapYearly = ViewBindings.findChildViewById(rootView, id);
      if (includeIapYearly == null) {
        break missingId;
      }
      IncludeIapViewBinding bindincludeIapYearly = IncludeIapViewBinding.bind(includeIapYearly);

      id = R.id.tvBuy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, even though all
      // child lookups passed.
      return new FragmentIapBinding((ConstraintLayout) rootView, imgClose, bindincludeIapMonthly,
          bindincludeIapYearly, tvBuy);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
