package com.elririx.b2b.entity

/**
 * 特惠活动的策略条目，app 不读取其中的字段
 *
 * @property id Int 条目id
 */
data class StrategyEntry(val id: Int)
