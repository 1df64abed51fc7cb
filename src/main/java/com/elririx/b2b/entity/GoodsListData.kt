package com.elririx.b2b.entity

/**
 * 列表页商品信息
 *
 * @property data List<Goods>
 * @property total Int
 * @property totalPages Int
 */
data class GoodsListData(val data: List<Goods>, val total: Int, val totalPages: Int)
