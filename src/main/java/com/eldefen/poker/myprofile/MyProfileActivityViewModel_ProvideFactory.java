/*
 * Creates a new profile activity view model around the given repository on each call to provide,
 * with no caching.
 */
package com.eldefen.poker.myprofile;

import com.eldefen.poker.repository.PokerApiRepository;

import javax.inject.Provider;

public abstract class MyProfileActivityViewModel_ProvideFactory implements Provider<MyProfileActivityViewModel> {
  public static MyProfileActivityViewModel provide(PokerApiRepository pokerApiRepository) {
    return new MyProfileActivityViewModel(pokerApiRepository);
  }
}
