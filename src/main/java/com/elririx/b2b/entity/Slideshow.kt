/*
 * Describes one slideshow entry by its image, content and integer type code.
 */
package com.elririx.b2b.entity

data class Slideshow(
    val content: String,
    val image: String,
    val type: Int
)
