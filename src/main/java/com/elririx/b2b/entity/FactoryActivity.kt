/*
 * Holds one factory activity entry: its image, numeric id and title.
 */
package com.elririx.b2b.entity

data class FactoryActivity(
    val image: String,
    val id: Int,
    val title: String
)
