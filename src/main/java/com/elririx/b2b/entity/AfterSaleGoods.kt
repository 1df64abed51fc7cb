/*
 * An immutable goods line that holds its price twice: as a Double and as a separate string.
 */
package com.elririx.b2b.entity

data class AfterSaleGoods(
    val image: String,
    val manufacturer: String,
    val name: String,
    val price: Double,
    val priceStr: String,
    val quantity: Double,
    val specification: String,
    val type: Int
)
