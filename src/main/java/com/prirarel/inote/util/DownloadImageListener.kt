/*
 * Callbacks that report whether an image download succeeded or failed, with an error message on
 * failure.
 */
package com.prirarel.inote.util

interface DownloadImageListener {
    fun onDownloadSuccess()
    fun onDownloadFailed(error: String)
}
