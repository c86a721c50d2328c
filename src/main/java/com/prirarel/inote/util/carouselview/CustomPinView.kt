/*
 * Collects a short code: one hidden input takes all typing and, after each change, copies its text
 * one character per box into up to four boxes that cannot take focus. The codeDigits attribute
 * sets how many boxes show and caps the input's length to match.
 */
package com.prirarel.inote.util.carouselview

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.LinearLayout
import android.view.LayoutInflater
import com.prirarel.inote.R
import com.prirarel.inote.databinding.TwCommonCodeInput4Binding

/**
 * A row of code boxes (tw_common_code_input_4). What is typed goes into the hidden ghost input and
 * is shown one character a box, masked by inputMask when the layout sets one.
 */
class CustomPinView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val binding = TwCommonCodeInput4Binding.inflate(LayoutInflater.from(context), this)
    private val boxes = listOf(binding.code1, binding.code2, binding.code3, binding.code4)
    private val codeDigits: Int
    private val inputMask: String?

    val text: String get() = binding.ghostInput.text?.toString().orEmpty()

    init {
        orientation = HORIZONTAL
        val a = context.obtainStyledAttributes(attrs, R.styleable.CommonCodeInput)
        // Defaults to four and is clamped to four, so a layout value of 6 still gives 4 boxes.
        codeDigits = a.getInt(R.styleable.CommonCodeInput_codeDigits, boxes.size).coerceAtMost(boxes.size)
        inputMask = a.getString(R.styleable.CommonCodeInput_inputMask)
        a.recycle()
        binding.ghostInput.filters = arrayOf(InputFilter.LengthFilter(codeDigits))
        boxes.forEachIndexed { i, box ->
            box.visibility = if (i < codeDigits) VISIBLE else GONE
            box.isFocusable = false
            // Tapping a box focuses the hidden input instead.
            box.setOnClickListener { binding.ghostInput.requestFocus() }
        }
        binding.ghostInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val code = s?.toString().orEmpty()
                // With code "12" and mask "*" the boxes read *, *, blank, blank; with no mask or
                // an empty one they read 1, 2, blank, blank.
                boxes.forEachIndexed { i, box ->
                    box.setText(if (i < code.length) inputMask?.takeIf { it.isNotEmpty() } ?: code[i].toString() else "")
                }
            }
        })
    }
}
