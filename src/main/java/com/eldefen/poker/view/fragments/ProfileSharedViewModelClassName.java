/*
 * Supplies the fully qualified ProfileSharedViewModel class name as a fixed string.
 */
package com.eldefen.poker.view.fragments;

public abstract class ProfileSharedViewModelClassName {

    public static String getViewModelClassName() {
        return "com.eldefen.poker.view.fragments.ProfileSharedViewModel";
    }
}
