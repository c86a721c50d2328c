package com.prirarel.inote.model

import com.google.gson.annotations.SerializedName

/**
 * The signed-in account kept as JSON in PrefUtil's status email user; read back with
 * String.parseJsonToUserEmail(). avatar is the photo URL.
 */
data class UserEmail(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("avatar")
    val avatar: String? = null
)
