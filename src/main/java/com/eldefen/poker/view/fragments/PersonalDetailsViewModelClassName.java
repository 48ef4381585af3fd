/*
 * Supplies the fully qualified PersonalDetailsViewModel class name as a fixed string.
 */
package com.eldefen.poker.view.fragments;

public abstract class PersonalDetailsViewModelClassName {

    public static String getViewModelClassName() {
        return "com.eldefen.poker.view.fragments.PersonalDetailsViewModel";
    }
}
