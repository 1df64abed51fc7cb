/*
 * Holds one labelled, titled section with its ad and goods lists.
 */
package com.elririx.b2b.entity

data class HomeItem(
    val ads: List<Ad>,
    val goods: List<HomeGoods>,
    val label: String,
    val title: String
)
