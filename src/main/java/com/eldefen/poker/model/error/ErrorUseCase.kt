/*
 * Contract for turning an integer error code into an Error value.
 */
package com.eldefen.poker.model.error

interface ErrorUseCase {
    fun getError(code: Int): Error
}
