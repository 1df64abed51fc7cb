/*
 * Holds a response whose data string comes with an encrypt flag, a message, a code and a status,
 * all reassignable.
 */
package com.elririx.b2b.entity

data class RequestEncryptResult(var data: String,
                                var encrypt: Boolean,
                                var message: String,
                                var responseCode: String,
                                var status: Boolean
                                )
