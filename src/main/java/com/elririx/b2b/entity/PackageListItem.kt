/*
 * Holds one bundled quote, with its goods list, amounts paired with string forms, and a count
 * starting at 1.
 */
package com.elririx.b2b.entity

/**
 * Only number is var, so only it can change after construction.
 */
data class PackageListItem(
    val amount: Double, // 打包总报价
    val amountStr: String,
    val content: String, // 描述(描述)
    val createDate: String,
    val goodsAmount: Double, // 商品总报价
    val goodsAmountStr: String,
    val goodsCombinationItemResults: List<PackageGoods>,
    val id: Int,
    val image: String,
    val name: String,
    val status: Boolean,
    val tag: String, // 打包标语
    val updateDate: String,
    var number: Int = 1
)
