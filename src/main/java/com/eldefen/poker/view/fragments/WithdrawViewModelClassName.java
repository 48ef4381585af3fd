/*
 * Supplies the fully qualified WithdrawViewModel class name as a fixed string.
 */
package com.eldefen.poker.view.fragments;

public abstract class WithdrawViewModelClassName {

    public static String getViewModelClassName() {
        return "com.eldefen.poker.view.fragments.WithdrawViewModel";
    }
}
