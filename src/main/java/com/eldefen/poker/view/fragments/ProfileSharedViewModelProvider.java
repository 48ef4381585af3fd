/*
 * Returns a new ProfileSharedViewModel on each call, without any dependencies.
 */
package com.eldefen.poker.view.fragments;

import javax.inject.Provider;

public abstract class ProfileSharedViewModelProvider implements Provider<ProfileSharedViewModel> {

    public static ProfileSharedViewModel createProfileSharedViewModel() {
        return new ProfileSharedViewModel();
    }
}
