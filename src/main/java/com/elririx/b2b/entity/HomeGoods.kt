package com.elririx.b2b.entity

/**
 * 首页商品类
 *
 * @property id Int 商品ID
 * @property image String 图片地址
 * @property name String 商品名字
 * @property price String 价格
 */
data class HomeGoods(val id: Int, val image: String, val name: String, val price: String)
