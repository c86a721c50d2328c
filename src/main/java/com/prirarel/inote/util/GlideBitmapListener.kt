/*
 * Callback that receives a loaded Bitmap; it has no failure method.
 */
package com.prirarel.inote.util

import android.graphics.Bitmap

interface GlideBitmapListener {
    fun onLoadSuccess(bitmap: Bitmap)
}
