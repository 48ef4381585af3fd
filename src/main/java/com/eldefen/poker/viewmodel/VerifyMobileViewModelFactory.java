/*
 * Builds a new VerifyMobileViewModel around the given PokerApiRepository; its one static create
 * method keeps no shared state.
 */
package com.eldefen.poker.viewmodel;

import com.eldefen.poker.repository.PokerApiRepository;

import javax.inject.Provider;

public abstract class VerifyMobileViewModelFactory implements Provider {
  public static VerifyMobileViewModel create(PokerApiRepository pokerApiRepository) {
    return new VerifyMobileViewModel(pokerApiRepository);
  }
}
