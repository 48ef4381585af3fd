/*
 * Supplies the fully qualified DocumentVerificationViewModel class name as a fixed string.
 */
package com.eldefen.poker.view.fragments;

public abstract class DocumentVerificationViewModelClassName {

    public static String getViewModelClassName() {
        return "com.eldefen.poker.view.fragments.DocumentVerificationViewModel";
    }
}
