/*
 * Holds one shipment's tracking result as strings, including the tracking number and delivery
 * company name, plus a list of LogisticsInfoItem entries.
 */
package com.elririx.b2b.entity

data class LogisticsInfo(val com: String,
                         val condition: String,
                         val data: List<LogisticsInfoItem>,
                         val deliveryCorpName: String,
                         val ischeck: String,
                         val message: String,
                         val nu: String,
                         val state: String,
                         val status: String,
                         val trackingNo: String
                    )
