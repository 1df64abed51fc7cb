package com.elririx.b2b.entity

//key word
data class KeywordSearchResult(val id :Int,
                               val name: String,
                               val manufacturer: String,
                               val specification: String,
                               val purchased: Boolean)
