/*
 * Binds handleVerifyEmailResult to one fragment instance as a function value, and each
 * Resource<VerifyresResponse> passed in is forwarded unchanged.
 */
package com.eldefen.poker.view.fragments

import com.eldefen.poker.network.Resource
import kotlin.jvm.internal.FunctionReferenceImpl

internal class PersonalDetailsFragmentVerifyEmailHandler(receiver: Any?) : FunctionReferenceImpl(1, receiver, PersonalDetailsFragment::class.java, "handleVerifyEmailResult", "handleVerifyEmailResult(Lcom/eldefen/poker/network/Resource;)V", 0), (Resource<VerifyresResponse>) -> Any? {
    /**
     * The receiver must be a PersonalDetailsFragment, else the cast throws ClassCastException.
     */
    override fun invoke(p1: Resource<VerifyresResponse>) {
        (receiver as PersonalDetailsFragment).handleVerifyEmailResult(p1)
    }
}
