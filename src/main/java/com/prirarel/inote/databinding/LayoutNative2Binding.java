/*
 * Binds the layout_native_2 layout, giving typed access to an image view, two LottieAnimationView
 * instances and a title text view under a LinearLayoutCompat root. bind resolves the four children
 * in order and constructs the binding only when each one exists. Otherwise it throws, naming the
 * first missing ID.
 */
package com.prirarel.inote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.prirarel.inote.R;

public final class LayoutNative2Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  /**
   * Typed as LottieAnimationView, so a view of another class under this ID fails the assignment in
   * bind with a ClassCastException.
   */
  @NonNull
  public final LottieAnimationView lottieAnimation1;

  @NonNull
  public final LottieAnimationView lottieAnimation4;

  @NonNull
  public final TextView tvTittle;

  private LayoutNative2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivImage, @NonNull LottieAnimationView lottieAnimation1,
      @NonNull LottieAnimationView lottieAnimation4, @NonNull TextView tvTittle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.lottieAnimation1 = lottieAnimation1;
    this.lottieAnimation4 = lottieAnimation4;
    this.tvTittle = tvTittle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNative2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNative2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_native_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNative2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if lottieAnimation1 is missing, ivImage has already been found, id equals
    // R.id.lottieAnimation1 at the break, and lottieAnimation4 and tvTittle are never searched.
    missingId: {
      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.lottieAnimation1;
      LottieAnimationView lottieAnimation1 = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation1 == null) {
        break missingId;
      }

      id = R.id.lottieAnimation4;
      LottieAnimationView lottieAnimation4 = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation4 == null) {
        break missingId;
      }

      id = R.id.tvTittle;
      TextView tvTittle = ViewBindings.findChildViewById(rootView, id);
      if (tvTittle == null) {
        break missingId;
      }

      return new LayoutNative2Binding((LinearLayoutCompat) rootView, ivImage, lottieAnimation1,
          lottieAnimation4, tvTittle);
    }
    // The message names the first missing view, taken from the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
