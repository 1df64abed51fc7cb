/*
 * Holds six named string variants of one image, from source to thumbnail.
 */
package com.elririx.b2b.entity

data class Image( val large: String,
                  val medium: String,
                  val mini: String,
                  val small: String,
                  val source: String,
                  val thumbnail: String)
