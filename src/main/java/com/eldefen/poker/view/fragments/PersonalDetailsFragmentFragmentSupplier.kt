/*
 * Returns the same fragment it was built with on every call.
 */
package com.eldefen.poker.view.fragments

import androidx.fragment.app.Fragment

class PersonalDetailsFragmentFragmentSupplier(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
