/*
 * Contract for a code-to-text map and a lookup of strings by resource id.
 */
package com.eldefen.poker.model.error

import androidx.annotation.StringRes

interface ErrorMapperSource  {

    val errorsMap: Map<Int, String?>

    fun getErrorString(@StringRes errorId: Int): String
}
