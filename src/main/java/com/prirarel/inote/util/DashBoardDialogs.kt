package com.prirarel.inote.util

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.prirarel.inote.databinding.DialogFeedbackBinding
import com.prirarel.inote.databinding.DialogLoginSyncNowBinding
import com.prirarel.inote.databinding.LayoutRatingAppBinding

/** A dialog of the given content on a transparent window, width wide (or 90 % of the screen). */
internal fun showContentDialog(context: Context, content: View, width: Int? = null): Dialog {
    val dialog = Dialog(context)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setContentView(content)
    dialog.window?.apply {
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val w = width ?: (context.resources.displayMetrics.widthPixels * 0.9f).toInt()
        setLayout(w, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
    dialog.show()
    return dialog
}

/**
 * The rate-the-app dialog: tapping star n lights stars 1..n; Submit (once a star is lit) closes
 * the dialog and calls onRate with the number of stars.
 */
fun showDialogRating(context: Context, onRate: (stars: Int) -> Unit) {
    val binding = LayoutRatingAppBinding.inflate(LayoutInflater.from(context))
    val stars = listOf(binding.start1, binding.start2, binding.start3, binding.start4, binding.start5)
    var rating = 0
    fun showRating() = stars.forEachIndexed { i, star -> star.alpha = if (i < rating) 1f else 0.3f }
    showRating()
    val dialog = showContentDialog(context, binding.root)
    stars.forEachIndexed { i, star ->
        star.setOnClickListener {
            rating = i + 1
            showRating()
        }
    }
    binding.tvSubmit.setOnClickListener {
        if (rating > 0) {
            dialog.dismiss()
            onRate(rating)
        }
    }
    binding.ivCloseDialog.setOnClickListener { dialog.dismiss() }
}

/** Asks the user to tell what is wrong; the Feedback button closes it and calls onAccept. */
fun showDialogFeedback(context: Context, onAccept: () -> Unit) {
    val binding = DialogFeedbackBinding.inflate(LayoutInflater.from(context))
    val dialog = showContentDialog(context, binding.root)
    binding.tvFeedback.setOnClickListener {
        dialog.dismiss()
        onAccept()
    }
    binding.ivCloseDialog.setOnClickListener { dialog.dismiss() }
}

/** Offers to sign in and back up to Google Drive; the button closes it and calls onLogin. */
fun showDialogLoginSyncNow(context: Context, width: Int?, onLogin: () -> Unit) {
    val binding = DialogLoginSyncNowBinding.inflate(LayoutInflater.from(context))
    val dialog = showContentDialog(context, binding.root, width)
    binding.tvNowLoginSync.setOnClickListener {
        dialog.dismiss()
        onLogin()
    }
    binding.ivCloseDialog.setOnClickListener { dialog.dismiss() }
}
