/*
 * Builds a new SignupViewModel around the given PokerApiRepository; its one static create method
 * keeps no state.
 */
package com.eldefen.poker.viewmodel;

import com.eldefen.poker.repository.PokerApiRepository;

import javax.inject.Provider;

public abstract class SignupViewModelFactory implements Provider {
  public static SignupViewModel create(PokerApiRepository pokerApiRepository) {
    return new SignupViewModel(pokerApiRepository);
  }
}
