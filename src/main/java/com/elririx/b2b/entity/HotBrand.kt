/*
 * Holds a content text, an image string and an integer type code.
 */
package com.elririx.b2b.entity

data class HotBrand(
    val content: String,
    val image: String,
    val type: Int
)
