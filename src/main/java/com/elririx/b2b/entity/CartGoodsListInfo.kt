/*
 * Bundles CartGoods items with an id and a separately stored count.
 */
package com.elririx.b2b.entity

data class CartGoodsListInfo(
    val count: Int,
    val id: Int,
    val items: List<CartGoods>
)
