/*
 * Carries one recommended goods entry as read-only values with non-null strings, without
 * Parcelable support, taking equality and copy from the data class.
 */
package com.elririx.b2b.entity

data class RecommendedGoods(val image:String,
                            val unit:String,
                            val approval: String,
                            val name: String,
                            val specification: String,
                            val id: Int,
                            val sn: String,
                            val stock: Int,
                            val isChecked: Boolean,
                            val manufacturer: String,
                            val status: Boolean
                               )
