/*
 * Shows toasts with the app's own layouts. Each helper inflates a layout and fills its text, then
 * passes the view to showView, which sets it on the caller's Toast with a short duration and shows
 * it.
 */
package com.prirarel.inote.util

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.prirarel.inote.R
import com.prirarel.inote.databinding.CustomToastLayoutBinding

/**
 * Toast.view is deprecated, hence the suppression.
 */
@Suppress("DEPRECATION")
private fun Toast.showView(content: View) {
    view = content
    duration = Toast.LENGTH_SHORT
    show()
}

/** message on the app's toast view (custom_toast_layout). */
fun showCustomToast(toast: Toast, activity: Activity, message: String) {
    val binding = CustomToastLayoutBinding.inflate(activity.layoutInflater)
    binding.tvContent.text = message
    toast.showView(binding.root)
}

/** "Pinned to the top" or "Unpinned from the top" (custom_toast_pinned). */
fun showCustomToastPinned(toast: Toast, context: Context, isPinned: Boolean) {
    val view = LayoutInflater.from(context).inflate(R.layout.custom_toast_pinned, null)
    view.findViewById<TextView>(R.id.tvContent).apply {
        setText(if (isPinned) R.string.pinnedToTheTopLabel else R.string.unPinnedFromTheTop)
        // The icon goes at the start edge; the 0s leave the other edges without a drawable.
        setCompoundDrawablesRelativeWithIntrinsicBounds(if (isPinned) R.drawable.ic_pinned else R.drawable.ic_not_pin, 0, 0, 0)
    }
    toast.showView(view)
}
