/*
 * Groups a special's dates, priority and status with its StrategyEntry list; the full start and
 * end dates are typed Any, so they accept any non-null value.
 */
package com.elririx.b2b.entity

data class Special(
    val createDate: String,
    val endDate: String,
    val fullEndDate: Any,
    val fullStartDate: Any,
    val id: Int,
    val intro: String,
    val name: String,
    val prority: Int,
    val startDate: String,
    val status: Boolean,
    val strategyEntrys: List<StrategyEntry>,
    val updateDate: String
)
