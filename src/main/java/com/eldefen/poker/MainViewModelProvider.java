/*
 * Static factory that builds a new MainViewModel around the given repository on every call; it
 * keeps no instance.
 */
package com.eldefen.poker;

import com.eldefen.poker.repository.PokerApiRepository;

import javax.inject.Provider;

public abstract class MainViewModelProvider implements Provider<MainViewModel> {

  public static MainViewModel provideMainViewModel(PokerApiRepository repository) {
    return new MainViewModel(repository);
  }
}
