/*
 * Binds handlePreMobResult to one fragment instance as a function value that takes a
 * Resource<LoginPreMobResponse> and forwards it unchanged.
 */
package com.eldefen.poker.view.fragments

import com.eldefen.poker.network.Resource
import kotlin.jvm.internal.FunctionReferenceImpl

internal class PersonalDetailsFragmentPreMobHandler(receiver: Any?) : FunctionReferenceImpl(1, receiver, PersonalDetailsFragment::class.java, "handlePreMobResult", "handlePreMobResult(Lcom/eldefen/poker/network/Resource;)V", 0), (Resource<LoginPreMobResponse>) -> Any? {
    /**
     * The receiver must be a PersonalDetailsFragment or the cast throws.
     */
    override fun invoke(p1: Resource<LoginPreMobResponse>) {
        (receiver as PersonalDetailsFragment).handlePreMobResult(p1)
    }
}
