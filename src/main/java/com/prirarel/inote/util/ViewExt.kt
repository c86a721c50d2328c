package com.prirarel.inote.util

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.os.SystemClock
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdSize
import com.prirarel.inote.R

fun View.show() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.inv() {
    visibility = View.INVISIBLE
}

/**
 * Sets the background from a resource id: a colour (R.color.*) becomes the background colour, or
 * the tint of a shaped background so its shape is kept; any other resource, such as a drawable,
 * becomes the background itself.
 */
fun View.changeBackgroundColor(id: Int) {
    if (resources.getResourceTypeName(id) == "color") {
        val color = ContextCompat.getColor(context, id)
        if (background == null || background is ColorDrawable) {
            setBackgroundColor(color)
        } else {
            backgroundTintList = ColorStateList.valueOf(color)
        }
    } else {
        setBackgroundResource(id)
    }
}

/** Spins the view round its centre without end (the update-download spinner). */
fun View.animRotation3() {
    val rotation = RotateAnimation(
        0f, 360f,
        Animation.RELATIVE_TO_SELF, 0.5f,
        Animation.RELATIVE_TO_SELF, 0.5f
    ).apply {
        duration = 1000
        interpolator = LinearInterpolator()
        repeatCount = Animation.INFINITE
    }
    startAnimation(rotation)
}

/** A click that plays the press animation (R.anim.ripple) and runs action. */
fun View.setOnClickAnim(action: () -> Unit) {
    setOnClickListener {
        it.startAnimation(AnimationUtils.loadAnimation(it.context, R.anim.ripple))
        action()
    }
}

/** A click that runs action, dropping taps that come within delayMs of the last one it ran. */
fun View.setPreventDoubleClick(delayMs: Long = 1000L, action: () -> Unit) {
    var lastRun: Long? = null
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        val last = lastRun
        if (last == null || now - last >= delayMs) {
            lastRun = now
            action()
        }
    }
}

fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.hideSoftInputFromWindow(windowToken, 0)
}

@JvmName("hideKeyboardOfActivity")
fun Activity.hideKeyboard() {
    (currentFocus ?: window?.decorView)?.hideKeyboard()
}

fun hideKeyboard(activity: Activity) {
    activity.hideKeyboard()
}

/** Shows the keyboard for the focused view under this one (or for this view) once it is laid out. */
fun View.showKeyboard() {
    post {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.showSoftInput(findFocus() ?: this, InputMethodManager.SHOW_IMPLICIT)
    }
}

/** The screen's width in pixels. */
fun Activity.getWidthDevice(): Int = resources.displayMetrics.widthPixels

/** An adaptive banner size as wide as the screen, or null when the screen has no width yet. */
fun getAdSize(activity: Activity): AdSize? {
    val metrics = activity.resources.displayMetrics
    val widthDp = (metrics.widthPixels / metrics.density).toInt()
    if (widthDp <= 0) return null
    return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, widthDp)
}

/** Puts the drawable id (0 for none) at the left of the text. */
fun TextView.setDrawableLeft(@DrawableRes id: Int) = setCompoundDrawablesWithIntrinsicBounds(id, 0, 0, 0)

/** Loads the account picture at url into the view. */
fun ImageView.loadImageUser(url: String) {
    Glide.with(this).load(url).placeholder(R.drawable.icons_google_svg).into(this)
}
