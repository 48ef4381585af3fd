package com.eldefen.poker.view.fragments;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class DocumentVerificationViewModelKey implements Provider<String> {

    /**
     * Returns DocumentVerificationViewModel's class name, passed through
     * Preconditions.checkNotNullFromProvides, as its key.
     */
    public static String getViewModelKey() {
        return Preconditions.checkNotNullFromProvides(DocumentVerificationViewModelClassName.getViewModelClassName());
    }
}
