package com.prirarel.inote.ui.splash.customDotLoading

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import androidx.core.content.ContextCompat
import com.prirarel.inote.R

/**
 * The splash screen's loading indicator: a row of dots, one of which is drawn larger and fully
 * opaque, moving along the row once started. Built in code (SplashFm adds it to its container).
 */
class DotProgressBar private constructor(context: Context) : View(context) {

    class Builder {
        fun build(context: Context): DotProgressBar = DotProgressBar(context)
    }

    private val density = resources.displayMetrics.density
    private val dotRadius = 4f * density
    private val activeRadius = 6f * density
    private val spacing = 10f * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.primary)
    }

    /** The index of the dot drawn as active, or -1 while stopped. */
    var activeDot = -1
        private set
    private var running = false

    private val step = object : Runnable {
        override fun run() {
            if (!running) return
            activeDot = (activeDot + 1) % DOT_COUNT
            invalidate()
            postDelayed(this, STEP_MS)
        }
    }

    /** Starts moving the active dot along the row; calling it again has no further effect. */
    fun startAnimation() {
        if (running) return
        running = true
        post(step)
    }

    private fun stopAnimation() {
        running = false
        removeCallbacks(step)
        activeDot = -1
        invalidate()
    }

    override fun onDetachedFromWindow() {
        // Stops the loop with the view; it does not come back on a later attach.
        stopAnimation()
        super.onDetachedFromWindow()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = (DOT_COUNT * 2 * activeRadius + (DOT_COUNT - 1) * spacing).toInt() + paddingLeft + paddingRight
        val height = (2 * activeRadius).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cy = paddingTop + activeRadius
        for (i in 0 until DOT_COUNT) {
            val cx = paddingLeft + activeRadius + i * (2 * activeRadius + spacing)
            val active = i == activeDot
            paint.alpha = if (active) 255 else 110
            canvas.drawCircle(cx, cy, if (active) activeRadius else dotRadius, paint)
        }
    }

    companion object {
        const val DOT_COUNT = 3
        const val STEP_MS = 300L
    }
}
