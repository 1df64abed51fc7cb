package com.elririx.b2b.entity

/**
 * One document row of the application: its name and, once uploaded, the image URL.
 */
class UploadAuthenticationItem(val itemName: String) {
    var itemUrl: String? = null
}
