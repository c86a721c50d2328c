package com.prirarel.inote.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.prirarel.inote.R

/** Whether the device has a network that reaches the internet. */
fun haveNetworkConnection(context: Context): Boolean {
    val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        ?: return false
    val capabilities = cm.activeNetwork?.let { cm.getNetworkCapabilities(it) }
    if (capabilities != null) {
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
    @Suppress("DEPRECATION")
    return cm.activeNetworkInfo?.isConnected == true
}

/** Opens a mail app with a new mail to the given addresses (a toast when there is none). */
@JvmName("sendEmailMoreFrom")
fun Context.sendEmailMore(to: Array<String>) {
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).apply {
        putExtra(Intent.EXTRA_EMAIL, to)
        if (this@sendEmailMore !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(this, "No email app found", Toast.LENGTH_SHORT).show()
    }
}

fun sendEmailMore(context: Context, to: Array<String>) {
    context.sendEmailMore(to)
}

/** The label of a language key as PrefUtils.languageApp stores it; English for any other value. */
fun Context.getTextLanguage(langKey: String): String = getString(
    listOf(
        R.string.frenchKey to R.string.francais, R.string.germanKey to R.string.germanText,
        R.string.spanishKey to R.string.espanol, R.string.portugueseKey to R.string.portugueseText,
        R.string.indoKey to R.string.indoText, R.string.japanKey to R.string.japanText,
        R.string.koreanKey to R.string.koreanText, R.string.thaiKey to R.string.thaiText,
        R.string.turkishKey to R.string.turkishText
    ).firstOrNull { getString(it.first) == langKey }?.second ?: R.string.english
)

/** Asks to confirm an action: positiveText runs onPositive, Cancel only closes. */
fun showAlertDialog(context: Context, title: String, message: String, positiveText: String, onPositive: () -> Unit) {
    AlertDialog.Builder(context).setTitle(title).setMessage(message)
        .setPositiveButton(positiveText) { _, _ -> onPositive() }
        .setNegativeButton(R.string.cancel, null)
        .show()
}

/** A tip that must be answered (it can't be dismissed otherwise): Continue or Cancel. */
fun showAlertDialogTip(context: Context, message: String, positiveClick: () -> Unit, negativeClick: () -> Unit) {
    AlertDialog.Builder(context).setTitle(R.string.tip).setMessage(message).setCancelable(false)
        .setPositiveButton(R.string.continueLabel) { _, _ -> positiveClick() }
        .setNegativeButton(R.string.cancel) { _, _ -> negativeClick() }
        .show()
}
