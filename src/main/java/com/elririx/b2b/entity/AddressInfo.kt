/*
 * Holds one address record; only mobile and name can be reassigned after construction.
 */
package com.elririx.b2b.entity

data class AddressInfo(
        val address: String,
        val areaId: Int,
        val areaName: String,
        val id: Int,
        val isDefault: Boolean,
        val memberId: Int,
        var mobile: String,
        var name: String
)
