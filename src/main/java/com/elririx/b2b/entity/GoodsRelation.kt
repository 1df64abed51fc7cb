package com.elririx.b2b.entity

/**
 * data class
 *
 * @property image String
 * @property unit String
 * @property approval String
 * @property name String
 * @property specification String
 * @property id Int
 * @property sn String
 * @property stock Int
 * @property isChecked Boolean
 * @property manufacturer String
 * @property status Boolean
 */
data class GoodsRelation(val image: String, val unit: String, val approval: String, val name: String, val specification: String,
                         val id: Int, val sn: String, val stock: Int, val isChecked: Boolean, val manufacturer: String, val status: Boolean)
