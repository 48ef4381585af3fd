package com.eldefen.poker;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class HomeViewModelKeyProvider implements Provider<String> {
  /**
   * Returns HomeViewModelClassName's string, checked not to be null.
   */
  public static String provideHomeViewModelKey() {
    return Preconditions.checkNotNullFromProvides(HomeViewModelClassName.getClassName());
  }
}
