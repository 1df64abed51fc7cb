/*
 * Holds one cart entry's goods data, with prices as both numbers and strings; only quantity,
 * isChecked and isForbidAreaSale can change after construction.
 */
package com.elririx.b2b.entity

/**
 * Omitting the defaulted isChecked requires passing isForbidAreaSale by name; generated equals and
 * hashCode include the mutable fields, so editing quantity changes equality.
 */
data class CartGoods(
    val cartItemId: Int,
    val categoryId: Int,
    val chineseMedicine: Boolean,
    val chineseMedicinePack: Double,
    val combinationId: Int,
    val expireDate: String,
    val goodsActivityInfo: GoodsActivityInfo,
    val goodsId: Int,
    val goodsPrice: Double,
    val goodsPriceStr: String,
    val goodses: List<CartPackageGoods>,
    val image: String,
    val intro: String,
    val isExpiring: Boolean,
    val isOutofstok: Boolean,
    val manufacturer: String,
    val name: String,
    val pack: Boolean,
    val price: Double,
    val priceStr: String,
    var quantity: Int,
    val sn: String,
    val specification: String,
    val spid: String,
    val status: Boolean,
    val stock: Int,
    val timestamp: Long,
    val type: Int,
    val unit: String,
    var isChecked: Boolean = false,
    var isForbidAreaSale: Boolean
)
