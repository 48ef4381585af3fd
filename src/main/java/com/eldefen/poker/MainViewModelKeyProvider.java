package com.eldefen.poker;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class MainViewModelKeyProvider implements Provider<String> {
  /**
   * Returns MainViewModelClassName's string, checked not to be null.
   */
  public static String provideMainViewModelKey() {
    return Preconditions.checkNotNullFromProvides(MainViewModelClassName.getClassName());
  }
}
