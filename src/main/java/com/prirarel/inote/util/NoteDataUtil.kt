package com.prirarel.inote.util

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.prirarel.inote.model.UserEmail
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Now, in epoch milliseconds; the value notes keep as modifiedTime.
 */
fun getCurrentTimeToLong(): Long = System.currentTimeMillis()

/** The day of time (epoch milliseconds) as yyyy/MM/dd. */
fun convertLongToDateYYMMDD(time: Long): String = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(Date(time))

/**
 * Reads the account JSON saved by PrefUtil.setStatusEmailUser. Text that is not such JSON gives
 * null.
 */
fun String.parseJsonToUserEmail(): UserEmail? =
    try {
        Gson().fromJson(this, UserEmail::class.java)
    } catch (e: JsonParseException) {
        null
    }
