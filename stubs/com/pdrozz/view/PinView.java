/*
 * Stand-in for com.pdrozz.view.PinView, a PIN-entry view library that no package registry serves.
 * Written for this project from how its layouts use it: an edit field that takes the digits of a
 * PIN (the app's PINs have four), read and set through the usual EditText members.
 */
package com.pdrozz.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class PinView extends AppCompatEditText {
  private static final int PIN_LENGTH = 4;

  public PinView(Context context) {
    this(context, null);
  }

  public PinView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
    setFilters(new InputFilter[] {new InputFilter.LengthFilter(PIN_LENGTH)});
  }
}
