/*
 * Binds handleChangePasswordResult to one fragment instance as a function value, and each call
 * forwards the Resource unchanged.
 */
package com.eldefen.poker.view.fragments

import com.eldefen.poker.network.Resource
import kotlin.jvm.internal.FunctionReferenceImpl

internal class PersonalDetailsFragmentChangePasswordHandler(receiver: Any?) : FunctionReferenceImpl(1, receiver, PersonalDetailsFragment::class.java, "handleChangePasswordResult", "handleChangePasswordResult(Lcom/eldefen/poker/network/Resource;)V", 0), (Resource<ChangePasswordResponse>) -> Any? {
    /**
     * Throws ClassCastException if the bound receiver is not a PersonalDetailsFragment.
     */
    override fun invoke(p1: Resource<ChangePasswordResponse>) {
        (receiver as PersonalDetailsFragment).handleChangePasswordResult(p1)
    }
}
