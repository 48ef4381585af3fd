package com.eldefen.poker.view.fragments;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class PersonalDetailsViewModelKey implements Provider<String> {

    /**
     * Returns PersonalDetailsViewModel's class name, passed through
     * Preconditions.checkNotNullFromProvides, as its key.
     */
    public static String getViewModelKey() {
        return Preconditions.checkNotNullFromProvides(PersonalDetailsViewModelClassName.getViewModelClassName());
    }
}
