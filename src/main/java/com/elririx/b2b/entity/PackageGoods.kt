package com.elririx.b2b.entity

/**
 * No field has a default, so every value must be given when constructing.
 */
data class PackageGoods(
    val categoryId: Int,// 品类id
    val combinationId: Int,// 打包报价id
    val goodsId: Int,// 商品id
    val image: String,// 图片
    val manufacturer: String,// 制造商
    val name: String,// 名称
    val price: Double,// 价格
    val priceStr: String,// 价格 str
    val quantity: Int,// 数量
    val specification: String,// 型号
    val unit: String// 单位
)
