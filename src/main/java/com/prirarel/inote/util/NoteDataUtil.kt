package com.prirarel.inote.util

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.prirarel.inote.model.UserEmail

/**
 * Now, in epoch milliseconds; the value notes keep as modifiedTime.
 */
fun getCurrentTimeToLong(): Long = System.currentTimeMillis()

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
