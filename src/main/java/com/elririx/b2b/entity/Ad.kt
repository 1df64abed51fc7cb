package com.elririx.b2b.entity

/**
 *    desc   : 广告item
 */
data class Ad(
    val content: String,
    val image: String,
    val type: Int
)
