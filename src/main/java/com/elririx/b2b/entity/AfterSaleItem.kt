/*
 * An immutable record for one after-sale entry, with its goods nested as a list of AfterSaleGoods;
 * data-class equality compares that list element by element.
 */
package com.elririx.b2b.entity

/**
 * Each price appears as a Double and a String field set independently, so nothing here keeps the
 * text in step with the number; status likewise has a code plus two separate texts.
 */
data class AfterSaleItem(
        val createDate: String,
        val goodsQuantity: Double,
        val id: Int,
        val images: String,
        val manufacturer: String,
        val orderId: Int,
        val orderItemName: String,
        val orderItemPrice: Double,
        val orderItemPriceStr: String,
        val orderItemPurchasePrice: Double,
        val orderItemPurchasePriceStr: String,
        val orderItemType: Int,
        val orderItemTypeName: String,
        val quantity: Double,
        val reason: String,
        val returnsGoods: List<AfterSaleGoods>,
        val sn: String,
        val specification: String,
        val status: Int,
        val statusContent: String,
        val statusName: String,
        val totalPrice: Double,
        val totalPriceStr: String
)
