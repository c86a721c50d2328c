/*
 * Plain value holder for a post's title, body, user and ids.
 */
package com.prirarel.inote.model

data class Post(
    var ids: Int? = 0,
    var body: String,
    var id: Int,
    var title: String,
    var userId: Int
)
