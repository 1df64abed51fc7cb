/*
 * Immutable value whose numeric amounts and percent each have a matching string field, and whose
 * type and menu codes have name fields. Unlike ConfirmSubmitOrderInfo, it is not Parcelable, and
 * none of its strings may be null.
 */
package com.elririx.b2b.entity

data class CouponCenterInfo(
        val conditionAmount: Double,
        val conditionAmountStr: String,
        val discountPercent: Int,
        val discountPercentStr: String,
        val endDate: String,
        val id: Int,
        val integral: Int,
        val intro: String,
        val menu: Int,
        val menuName: String,
        val name: String,
        val quantity: Int,
        val reduceAmount: Double,
        val reduceAmountStr: String,
        val startDate: String,
        val strategyRelevanceName: String,
        val strategyTypeName: String,
        val type: Int,
        val typeName: String
)
