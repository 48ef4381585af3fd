/*
 * Binds handleProfilePersonalDetailsResult to one fragment instance as a function value that
 * forwards each Resource<ProfilePersonalDetailsResponse> unchanged.
 */
package com.eldefen.poker.view.fragments

import com.eldefen.poker.network.Resource
import kotlin.jvm.internal.FunctionReferenceImpl

internal class PersonalDetailsFragmentProfileDetailsHandler(receiver: Any?) : FunctionReferenceImpl(1, receiver, PersonalDetailsFragment::class.java, "handleProfilePersonalDetailsResult", "handleProfilePersonalDetailsResult(Lcom/eldefen/poker/network/Resource;)V", 0), (Resource<ProfilePersonalDetailsResponse>) -> Any? {
    /**
     * The receiver passed at construction must be a PersonalDetailsFragment, otherwise this cast
     * throws ClassCastException.
     */
    override fun invoke(p1: Resource<ProfilePersonalDetailsResponse>) {
        (receiver as PersonalDetailsFragment).handleProfilePersonalDetailsResult(p1)
    }
}
