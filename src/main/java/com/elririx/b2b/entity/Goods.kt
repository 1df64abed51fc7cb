/*
 * Holds one goods item as an immutable data class: its id and descriptive fields, prices as both
 * numeric yuan values and display strings, stock, sales and purchase counts, plus flags for ads,
 * purchase limits, expiry and regional sale bans; a single mutable count sits outside the
 * constructor.
 */
package com.elririx.b2b.entity

/**
 * 商品
 */

data class Goods(
    val ad: Boolean,                    //是否是广告商品，true-是，false-否
    val approval: String,               //审批文号
    val count: Int,
    val cycle: Int,
    val expireDate: String,             //有效期至
    val goodsActivityInfoMap: GoodsActivityInfo,
    val id: Int,                        //商品id
    val image: String,                  //商品图片url地址
    val iszy: Boolean,                  //中药打折
    val limited: Boolean,               //是否限购
    val manufacturer: String,           //生产厂家
    val name: String,                   //商品名称
    val price: Double,                 //price数值（不带单位，元）
    val priceStr: String,               //price字符串（带单位，元）
    val promotion: String,              //促销信息
    val purchasePrice: Double,         //purchasePrice数值（不带单位，元
    val purchasePriceStr: String,       //purchasePrice字符串（带单位，元）
    val sales: Int,                     //销量
    val sku: String,
    val sn: String,
    val specification: String,          //商品规格
    val stock: Int,                     //库存，0代表无库存
    val unit: String,                   //商品单位
    val zhxs: Boolean,                   //平台返点
    val zybz: Double,                   //中药包装 数值（不带单位，元）
    val isExpiring: Boolean,             //商品是否临期
    val isForbidAreaSale: Boolean,       //是否区域禁售
    val alreadyBuyCount: Int             //已购数量
) {
    /**
     * Starts at 1 and can be changed after construction. Because it is declared in the body, it is
     * left out of the generated equals, hashCode, toString and copy, so a copy starts again at 1.
     */
    var number = 1
}
