package com.eldefen.poker.view.fragments;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Returns ProfileSharedViewModel's class name, passed through b.c, as its key.
 */
public abstract class ProfileSharedViewModelKey implements Provider<String> {

    public static String getViewModelKey() {
        String viewModelClassName = ProfileSharedViewModelClassName.getViewModelClassName();
        return Preconditions.checkNotNullFromProvides(viewModelClassName);
    }
}
