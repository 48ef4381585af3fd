/*
 * Lets the generated component inject a PersonalDetailsFragment's members.
 */
package com.eldefen.poker.view.fragments;

public interface PersonalDetailsFragmentInjector {

    void injectPersonalDetailsFragment(PersonalDetailsFragment personalDetailsFragment);
}
