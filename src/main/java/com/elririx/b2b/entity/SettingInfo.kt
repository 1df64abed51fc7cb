/*
 * Holds site configuration values together in one immutable data class whose fields are all
 * declared non-null.
 */
package com.elririx.b2b.entity

data class SettingInfo(
    val address: String,
    val certtext: String,
    val contact: String,
    val email: String,
    val hotsearchWords: String,
    val isOpenExternal: Boolean,
    val logo: String,
    val phone: String,
    val siteName: String,
    val siteUrl: String
)
