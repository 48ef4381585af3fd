/*
 * Function object that passes each Resource it receives to the fragment's handleKycStatusResult;
 * invoke and handleResource act alike.
 */
package com.eldefen.poker.view.fragments

import com.eldefen.poker.network.Resource

internal class KycStatusResultHandler(
    private val fragment: DocumentVerificationFragment,
) : (Resource<*>) -> Unit {
    fun handleResource(result: Resource<*>) = fragment.handleKycStatusResult(result)

    override fun invoke(result: Resource<*>) = handleResource(result)
}
