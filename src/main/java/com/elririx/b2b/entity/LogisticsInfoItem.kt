/*
 * Holds one tracking entry: a context text with two time strings.
 */
package com.elririx.b2b.entity

data class LogisticsInfoItem(val context : String,
                             val ftime : String,
                             val time : String)
