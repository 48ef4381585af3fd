/*
 * Returns a new DocumentVerificationViewModel built around the given PokerApiRepository on each
 * call of its static method.
 */
package com.eldefen.poker.view.fragments;

import com.eldefen.poker.repository.PokerApiRepository;

import javax.inject.Provider;

public abstract class DocumentVerificationViewModelProvider implements Provider<DocumentVerificationViewModel> {

    public static DocumentVerificationViewModel createDocumentVerificationViewModel(
            PokerApiRepository pokerApiRepository) {
        return new DocumentVerificationViewModel(pokerApiRepository);
    }
}
