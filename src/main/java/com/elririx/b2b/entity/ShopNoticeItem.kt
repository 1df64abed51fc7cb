/*
 * Carries one notice entry; its creation date stays a plain string, not parsed.
 */
package com.elririx.b2b.entity

data class ShopNoticeItem(
    val subTitle: String,
    val articleCategoryId: Int,
    val id: Int,
    val title: String,
    val createDate: String
)
