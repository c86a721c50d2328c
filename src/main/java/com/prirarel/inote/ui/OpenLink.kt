package com.prirarel.inote.ui

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast

/** Opens link (a web or store address) in the app that handles it (a toast when there is none). */
fun Activity.openLink(link: String) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(this, "No app can open $link", Toast.LENGTH_SHORT).show()
    }
}
