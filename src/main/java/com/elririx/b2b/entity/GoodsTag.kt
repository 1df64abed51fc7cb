package com.elririx.b2b.entity

/**
 * 商品标签
 *
 * @property code Int
 * @property label String 标签名称
 * @property name String
 */
data class GoodsTag(val code: Int, val label: String, val name: String)
