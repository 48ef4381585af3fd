/*
 * Returns a new PersonalDetailsViewModel built around the given PokerApiRepository on each call of
 * its static method.
 */
package com.eldefen.poker.view.fragments;

import com.eldefen.poker.repository.PokerApiRepository;

import javax.inject.Provider;

public abstract class PersonalDetailsViewModelProvider implements Provider<PersonalDetailsViewModel> {

    public static PersonalDetailsViewModel createPersonalDetailsViewModel(
            PokerApiRepository pokerApiRepository) {
        return new PersonalDetailsViewModel(pokerApiRepository);
    }
}
