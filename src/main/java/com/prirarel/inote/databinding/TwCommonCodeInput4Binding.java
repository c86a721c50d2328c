/*
 * Holds typed references to four code entry fields and a ghost_input field, all AppCompatEditText,
 * found under a caller-supplied container. Unlike the other holders in this package, inflate here
 * needs a parent. It inflates the layout directly into that parent and then binds against the
 * parent itself. As a result, getRoot returns the container passed by the caller, not a view
 * created from the layout. bind throws a NullPointerException naming the first of the five ids it
 * cannot find.
 */
package com.prirarel.inote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirarel.inote.R;

public final class TwCommonCodeInput4Binding implements ViewBinding {
  /**
   * Typed as plain View and set without a cast. After inflate, it holds the caller's parent rather
   * than a view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatEditText code1;

  @NonNull
  public final AppCompatEditText code2;

  @NonNull
  public final AppCompatEditText code3;

  @NonNull
  public final AppCompatEditText code4;

  @NonNull
  public final AppCompatEditText ghostInput;

  private TwCommonCodeInput4Binding(@NonNull View rootView, @NonNull AppCompatEditText code1,
      @NonNull AppCompatEditText code2, @NonNull AppCompatEditText code3,
      @NonNull AppCompatEditText code4, @NonNull AppCompatEditText ghostInput) {
    this.rootView = rootView;
    this.code1 = code1;
    this.code2 = code2;
    this.code3 = code3;
    this.code4 = code4;
    this.ghostInput = ghostInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TwCommonCodeInput4Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with an exception naming the argument, before inflation, if a null slips past the
    // @NonNull annotation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the inflated views to it. That is
    // why bind searches under parent itself rather than under a returned root.
    inflater.inflate(R.layout.tw_common_code_input_4, parent);
    return bind(parent);
  }

  @NonNull
  public static TwCommonCodeInput4Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks out of this block with id holding the id that was not found. The
    // lookups are checked in the order code1, code2, code3, code4, then ghost_input.
    missingId: {
      id = R.id.code1;
      AppCompatEditText code1 = ViewBindings.findChildViewById(rootView, id);
      if (code1 == null) {
        break missingId;
      }

      id = R.id.code2;
      AppCompatEditText code2 = ViewBindings.findChildViewById(rootView, id);
      if (code2 == null) {
        break missingId;
      }

      id = R.id.code3;
      AppCompatEditText code3 = ViewBindings.findChildViewById(rootView, id);
      if (code3 == null) {
        break missingId;
      }

      id = R.id.code4;
      AppCompatEditText code4 = ViewBindings.findChildViewById(rootView, id);
      if (code4 == null) {
        break missingId;
      }

      id = R.id.ghost_input;
      AppCompatEditText ghostInput = ViewBindings.findChildViewById(rootView, id);
      if (ghostInput == null) {
        break missingId;
      }

      // rootView is passed without a cast, so any View type, including an arbitrary container, is
      // accepted as the root.
      return new TwCommonCodeInput4Binding(rootView, code1, code2, code3, code4, ghostInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
