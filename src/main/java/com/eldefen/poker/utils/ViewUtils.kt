/*
 * Object-style access to the top-level show and hide visibility helpers.
 */
package com.eldefen.poker.utils

import android.view.View

object ViewUtils {
    fun show(view: View) = com.eldefen.poker.utils.show(view)

    fun hide(view: View) = com.eldefen.poker.utils.hide(view)
}
