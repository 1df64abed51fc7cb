package com.elririx.b2b.entity

/**
 * All counts default to 0, so OrderNum() means no orders in any state.
 */
data class OrderNum(
    val createCount: Int = 0,// 待支付数量
    val paidCount: Int = 0,// 待发货数量
    val returnsCount: Int = 0,// 退货数量
    val shippingCount: Int = 0// 待收货数量
)
