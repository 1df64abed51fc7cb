/*
 * Immutable brand record: contact, phone, name, remark, id and a status flag.
 */
package com.elririx.b2b.entity

data class GoodsBrand(
	val contact: String,
	val id: Int,
	val name: String,
	val phone: String,
	val remark: String,
	val status: Boolean
)
