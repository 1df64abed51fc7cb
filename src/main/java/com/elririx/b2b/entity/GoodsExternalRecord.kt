package com.elririx.b2b.entity

/**
 * data class
 *
 * @property goodsExternalId Int
 * @property quantiy Int
 */
data class GoodsExternalRecord(var goodsExternalId:Int, var quantiy: Int)
