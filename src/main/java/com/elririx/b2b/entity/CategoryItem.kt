/*
 * A category tree node whose childrens holds nested subcategories, so categories can nest to any
 * depth.
 */
package com.elririx.b2b.entity

data class CategoryItem(
    var childrens: List<CategoryItem>,
    var id: Int,
    var image: String,
    var name: String,
    var parentId: Int,
    var parentName: String,
    var sorts: Int,
    var status: Boolean,
    var type: Int
)
