/*
 * Pairs a discount's display name with its amount, both kept as text.
 */
package com.elririx.b2b.entity

data class DiscountItem(
    val discountName: String,
    val discountAmount: String
)
