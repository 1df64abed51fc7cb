/*
 * Mutable details of one factory activity, including the goods it lists.
 */
package com.elririx.b2b.entity

data class FactoryActivityDetail(
    var id: Int,
    var image: String,
    var content: String,
    var title: String,
    var activeFactoryGoodsListResult: List<Goods>
)
