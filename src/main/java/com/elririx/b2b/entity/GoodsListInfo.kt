package com.elririx.b2b.entity

/**
 * 列表页返回对象
 *
 * @property brands List<GoodsBrand>
 * @property jixings List<String>
 * @property pageable GoodsListData
 * @property tags List<GoodsTag>
 */
data class GoodsListInfo(val brands: List<GoodsBrand>, val jixings: List<String>, val pageable: GoodsListData, val tags: List<GoodsTag>)
