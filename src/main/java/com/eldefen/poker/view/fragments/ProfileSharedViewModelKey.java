package com.eldefen.poker.view.fragments;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Returns ProfileSharedViewModel's class name, passed through
 * Preconditions.checkNotNullFromProvides, as its key.
 */
public abstract class ProfileSharedViewModelKey implements Provider<String> {

    public static String getViewModelKey() {
        return Preconditions.checkNotNullFromProvides(ProfileSharedViewModelClassName.getViewModelClassName());
    }
}
