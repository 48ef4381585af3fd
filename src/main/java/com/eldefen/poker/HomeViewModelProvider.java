/*
 * Static factory that builds a new HomeViewModel around the given repository on every call; it
 * keeps no instance.
 */
package com.eldefen.poker;

import com.eldefen.poker.repository.PokerApiRepository;

import javax.inject.Provider;

public abstract class HomeViewModelProvider implements Provider<HomeViewModel> {

  public static HomeViewModel provideHomeViewModel(PokerApiRepository repository) {
    return new HomeViewModel(repository);
  }
}
