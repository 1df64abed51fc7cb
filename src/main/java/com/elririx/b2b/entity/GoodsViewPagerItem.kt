package com.elririx.b2b.entity

/**
 * 商品ViewPager对象
 *
 * @property list List<Goods> 列表信息
 */
data class GoodsViewPagerItem(var list: List<Goods>)
