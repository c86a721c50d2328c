package com.prirarel.inote.model

/**
 * A language the app offers: name is the key stored by PrefUtils.languageApp, text the label shown.
 */
data class Language(
    val name: String,
    val text: String
)
