/*
 * One goods entry saved to a member's collection, carrying the goods' name, image, price,
 * manufacturer and specification.
 */
package com.elririx.b2b.entity

data class CollectionItem(
    val createDate: String,
    val goodsId: Int,
    val goodsImage: String,
    val goodsManufacturer: String,
    val goodsName: String,
    val goodsPrice: Double,
    val goodsPriceStr: String,
    val goodsSpecification: String,
    val id: Int,
    val memberId: Int
)
