/*
 * Holds one order's buyer, delivery, payment and status details together with its line items as a
 * single immutable value. Amounts come in Double and String pairs, and nothing ties each pair
 * together. Several dates are typed Any.
 */
package com.elririx.b2b.entity

/**
 * Generated equals and hashCode cover every constructor field, including items and the Any-typed
 * dates, so two instances match only when all fields are equal.
 */
data class OrderItemInfo(
    val address: String,
    val amount: Double,
    val amountStr: String,
    val areaName: String,
    val buyerRemark: String,
    val commentDate: Any,
    val consignee: String,
    val couponAmount: Double,
    val couponAmountStr: String,
    val createDate: String,
    val deliveryCorpCode: String,
    val deliveryCorpName: String,
    val expireDate: Any,
    val freightAmount: Double,
    val freightAmountStr: String,
    val goodsAmount: Double,
    val goodsAmountStr: String,
    val id: Int,
    val items: List<OrderItem>,
    val memberId: Int,
    val memberNickname: String,
    val paidAmount: Double,
    val paidAmountStr: String,
    val paymentDate: String,
    val paymentMethod: String,
    val paymentMethodName: String,
    val paymentSn: String,
    val phone: String,
    val quantity: Int,
    val shippedDate: Any,
    val shippingDate: Any,
    val sn: String,
    val sourceName: String,
    val status: Int,
    val statusName: String,
    val syncCode: Int,
    val syncLabel: String,
    val trackingNo: String,
    val tradeNo: String,
    val updateDate: String
)
