/*
 * A company type option whose toString returns label, so any text rendering shows that label.
 */
package com.elririx.b2b.entity

data class CompanyType(
    val code: Int,
    val label: String,
    val name: String
) {
    override fun toString(): String {
        return label
    }
}
