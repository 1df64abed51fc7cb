/*
 * Holds one order's full detail as an immutable value: buyer, consignee and delivery data, payment
 * data, each numeric amount with a String counterpart, and nested lists of line items and goods
 * info.
 */
package com.elririx.b2b.entity

/**
 * As a data class, equals, hashCode and copy cover every constructor property, including both
 * lists. No property is nullable or has a default, so each must be supplied. The four dates typed
 * Any take a value of any type but never null, while createDate, paymentDate and updateDate are
 * Strings.
 */
data class OrderDetail(
    val address: String,
    val allGoodsInfo: List<AllGoodsInfo>,
    val amount: Double,
    val amountStr: String,
    val areaName: String,
    val buyerMemo: String,
    val commentDate: Any,
    val consignee: String,
    val couponAmount: Double,
    val couponAmountStr: String,
    val couponCombinationAmount: Double,
    val couponCombinationAmountStr: String,
    val couponDiscountAmount: Double,
    val couponDiscountAmountStr: String,
    val couponFullreduceAmount: Double,
    val couponFullreduceAmountStr: String,
    val couponReduceAmount: Double,
    val couponReduceAmountStr: String,
    val couponSpecialAmount: Double,
    val couponSpecialAmountStr: String,
    val createDate: String,
    val deliveryCorpCode: String, //快递公司，物流公司
    val deliveryCorpName: String, //快递名称，物流名称
    val deliveryType: Int,
    val expireDate: Any,
    val freightAmount: Double, //运费
    val freightAmountStr: String,
    val goodsAmount: Double,
    val goodsAmountStr: String,
    val id: Int,
    val invoiceContent: String, //发票抬头
    val items: List<OrderItem>,//商品列表
    val memberId: Int,
    val memberNickname: String, //购买人昵称
    val oriStatus: Int,
    val paidAmount: Double,
    val paidAmountStr: String,
    val paymentDate: String, //支付时间
    val paymentMethod: String, //支付方式
    val paymentMethodName: String, //支付方式名称
    val paymentSn: String,
    val phone: String, //收货人电话号码
    val quantity: Int, //数量
    val sellerMemo: String,
    val shippedDate: Any,
    val shippingDate: Any,
    val sn: String, //订单号
    val source: Int,
    val status: Int,
    val statusName: String,
    val trackingNo: String,//物流单号
    val tradeNo: String, //交易号
    val updateDate: String
)
