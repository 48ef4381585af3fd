/*
 * Negative error codes plus an Error pairing a code with text; an exception becomes DEFAULT_ERROR
 * with its message, or empty text.
 */
package com.eldefen.poker.model.error

// Error codes
const val DEFAULT_ERROR = -3
const val NETWORK_ERROR = -2
const val NO_INTERNET_CONNECTION = -1
const val PASS_WORD_ERROR = -101
const val USER_NAME_ERROR = -102
const val CHECK_YOUR_FIELDS = -103
const val SEARCH_ERROR = -104

class Error(val code: Int, val description: String){

    constructor(e: Exception): this(DEFAULT_ERROR, e.message ?: "")
}
