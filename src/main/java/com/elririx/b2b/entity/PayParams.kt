/*
 * Pairs the business number being paid with a position that can change.
 */
package com.elririx.b2b.entity

data class PayParams(
    val bizNo: String, //例如：订单编号、充值编号、结算编号等
    var position: Int
)
