/*
 * Builds a new AppUpdateViewModel around the given PokerApiRepository; its one static create
 * method keeps no state.
 */
package com.eldefen.poker.viewmodel;

import com.eldefen.poker.repository.PokerApiRepository;

import javax.inject.Provider;

public abstract class AppUpdateViewModelFactory implements Provider {
  public static AppUpdateViewModel create(PokerApiRepository pokerApiRepository) {
    return new AppUpdateViewModel(pokerApiRepository);
  }
}
