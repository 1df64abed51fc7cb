/*
 * Immutable record for a goods combination: amounts with display strings, a purchase-limit count
 * and cycle, and a list of result items whose entries may be null.
 */
package com.elririx.b2b.entity

data class GoodsCombinationItem(
    val image: String,
    val amount: Double,
    val updateDate: String,
    val limited: Boolean,
    val goodsAmountStr: String,
    val goodsAmount: Double,
    val count: Int,
    val cycle: Int,
    val content: String,
    val goodsCombinationItemResults: List<GoodsCombinationItemResultsItem?>,
    val amountStr: String,
    val name: String,
    val id: Int,
    val tag: String,
    val createDate: String,
    val status: Boolean
)
