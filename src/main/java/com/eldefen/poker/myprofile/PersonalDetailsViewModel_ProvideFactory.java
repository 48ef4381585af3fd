/*
 * Builds a new PersonalDetailsViewModel from the fragments package on each provide call, wrapping
 * the repository it is given.
 */
package com.eldefen.poker.myprofile;

import com.eldefen.poker.repository.PokerApiRepository;
import com.eldefen.poker.view.fragments.PersonalDetailsViewModel;

import javax.inject.Provider;

public abstract class PersonalDetailsViewModel_ProvideFactory implements Provider<PersonalDetailsViewModel> {
  public static PersonalDetailsViewModel provide(PokerApiRepository pokerApiRepository) {
    return new PersonalDetailsViewModel(pokerApiRepository);
  }
}
