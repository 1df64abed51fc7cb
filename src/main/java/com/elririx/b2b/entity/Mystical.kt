/*
 * Immutable record holding dates as strings, a status flag, and goods both as an id string and
 * untyped list.
 */
package com.elririx.b2b.entity

data class Mystical(
    val amount: Int,
    val createDate: String,
    val endDate: String,
    val goodsIds: String,
    val goodsList: List<Any>,
    val id: Int,
    val intro: String,
    val name: String,
    val specialId: Int,
    val startDate: String,
    val status: Boolean,
    val updateDate: String
)
