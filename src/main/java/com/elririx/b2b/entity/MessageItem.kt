/*
 * Immutable record of one message, its read state and type; readDate accepts any value.
 */
package com.elririx.b2b.entity

data class MessageItem(
    val content: String,
    val createDate: String,
    val id: Long,
    val isRead: Boolean,
    val readDate: Any,
    val title: String,
    val type: Int,
    val typeDesc: String
)
