/*
 * Builds a new PaytmViewModel around the given PokerApiRepository; its one static create method
 * keeps no state.
 */
package com.eldefen.poker.viewmodel;

import com.eldefen.poker.repository.PokerApiRepository;

import javax.inject.Provider;

public abstract class PaytmViewModelFactory implements Provider {
  public static PaytmViewModel create(PokerApiRepository pokerApiRepository) {
    return new PaytmViewModel(pokerApiRepository);
  }
}
