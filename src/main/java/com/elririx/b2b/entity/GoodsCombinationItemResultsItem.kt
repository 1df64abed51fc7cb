/*
 * Holds one goods entry of a combination as read-only values: ids, descriptive text, quantity, and
 * price as both number and text.
 */
package com.elririx.b2b.entity

data class GoodsCombinationItemResultsItem(
        val image: String,
        val priceStr: String,
        val unit: String,
        val quantity: Int,
        val combinationId: Int,
        val goodsId: Int,
        val price: Double,
        val name: String,
        val specification: String,
        val categoryId: Int,
        val manufacturer: String
)
