/*
 * Builds an Error from a code, taking its text from the mapper's map.
 */
package com.eldefen.poker.model.error

class ErrorManager(private val errorMapper: ErrorMapper): ErrorUseCase {
    override fun getError(code: Int): Error = Error(code, errorMapper.errorsMap.getValue(code))
}
