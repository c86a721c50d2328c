package com.prirarel.inote.model

import com.google.gson.annotations.SerializedName

/**
 * One row of a checklist note. The rows are stored as JSON in the note's listCheckList column.
 * token identifies the row between edits; update marks a stored row whose text or tick changed.
 */
data class CheckList(
    @SerializedName("token")
    var token: String? = null,
    @SerializedName("body")
    var body: String? = null,
    @SerializedName("checked")
    var checked: Boolean = false,
    @SerializedName("update")
    var update: Boolean = false
)
