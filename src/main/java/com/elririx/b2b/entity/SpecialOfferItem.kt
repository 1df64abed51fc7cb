package com.elririx.b2b.entity

/**
 * 特惠活动
 *
 * @property id Int 活动id
 * @property name String 活动名称
 * @property intro String 活动介绍
 * @property startDate String 开始时间
 * @property endDate String 结束时间
 */
data class SpecialOfferItem(
    val id: Int,
    val name: String,
    val intro: String,
    val startDate: String,
    val endDate: String
) {
    /**
     * 首页特惠标签是否选中，不来自接口
     */
    var isSelected = false
}
