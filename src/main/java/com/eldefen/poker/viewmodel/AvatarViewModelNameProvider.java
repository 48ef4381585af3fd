package com.eldefen.poker.viewmodel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class AvatarViewModelNameProvider implements Provider {
  /**
   * Passes the literal name through, cast back to String for callers.
   */
  public static String provideClassName() {
    return Preconditions.checkNotNullFromProvides(AvatarViewModelName.getClassName());
  }
}
