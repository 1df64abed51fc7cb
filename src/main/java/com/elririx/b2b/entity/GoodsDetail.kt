/*
 * Holds one goods item's detail as an immutable record with no behavior of its own: prices both as
 * Double values and as separate strings, stock and sales counts, images, activity info,
 * combinations, relations and optional recommended goods.
 */
package com.elririx.b2b.entity

/**
 * Every property is a non-null val except recommendedGoods, so each must be supplied at
 * construction and only recommendedGoods may be null; data class equals, hashCode and copy() cover
 * all constructor properties.
 */
data class GoodsDetail(
    val approval: String,
    val categoryId: Int,
    val commName: String,
    val content: String,
    val count: Int,
    val cycle: Int,
    val expireDate: String,
    val goodsActivityInfo: GoodsActivityInfo,
    val goodsPrice: Double,
    val goodsPriceStr: String,
    val id: Int,
    val image: String,
    val images: List<Image>,
    val isFavorite: Boolean,
    val iszy: Boolean,
    val jixing: String,
    val jlgg: Int,
    val limited: Boolean,
    val manufacturer: String,
    val name: String,
    val pihao: String,
    val price: Double,
    val priceStr: String,
    val promotion: String,
    val sales: Int,
    val sku: String,
    val sn: String,
    val specification: String,
    val status: Boolean,
    val stock: Int,
    val tagId: Int,
    val unit: String,
    val zhxs: Boolean,
    val zybz: Double,
    val forbidAreaSaleText: String,
    val isForbidAreaSale: Boolean,
    val origin: String,
    val retailPrice: Double,
    val alreadyBuyCount: Int,
    val goodsCombinations: List<GoodsCombinationItem>,
    val goodsRelations: List<GoodsRelation>,
    val productionDate: String,
    val recommendedGoods: RecommendedGoods?

)
