/*
 * Binds handleVerifyMobNoResult to one fragment instance as a function value, taking the same
 * Resource<VerifyresResponse> type as the email handler but calling a different method.
 */
package com.eldefen.poker.view.fragments

import com.eldefen.poker.network.Resource
import kotlin.jvm.internal.FunctionReferenceImpl

internal class PersonalDetailsFragmentVerifyMobHandler(receiver: Any?) : FunctionReferenceImpl(1, receiver, PersonalDetailsFragment::class.java, "handleVerifyMobNoResult", "handleVerifyMobNoResult(Lcom/eldefen/poker/network/Resource;)V", 0), (Resource<VerifyresResponse>) -> Any? {
    /**
     * The receiver must be a PersonalDetailsFragment, or the cast throws.
     */
    override fun invoke(p1: Resource<VerifyresResponse>) {
        (receiver as PersonalDetailsFragment).handleVerifyMobNoResult(p1)
    }
}
