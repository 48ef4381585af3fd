/*
 * Function object that returns the fragment it was built with on every call.
 */
package com.eldefen.poker.view.fragments

import androidx.fragment.app.Fragment

internal class FragmentProvider(
    private val fragment: Fragment,
) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
