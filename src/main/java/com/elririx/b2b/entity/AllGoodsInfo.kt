package com.elririx.b2b.entity

// 所有的商品详情
data class AllGoodsInfo(
    val chineseMedicinePack: Double,
    val goodsId: Int,
    val image: String,
    val manufacturer: String,
    val name: String,
    val orderItemId: Int,
    val price: Double,
    val priceStr: String,
    val purchasePrice: Double,
    val purchasePriceStr: String,
    val quantity: Double,
    val sn: String,
    val specification: String,
    val spid: String,
    val type: Int)
