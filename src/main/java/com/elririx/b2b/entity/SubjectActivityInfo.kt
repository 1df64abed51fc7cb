package com.elririx.b2b.entity

/**
 * 专题活动
 *
 * @property title String 专题标题
 * @property goodses List<Goods> 专题商品
 */
data class SubjectActivityInfo(val title: String, var goodses: List<Goods>)
