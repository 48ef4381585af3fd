package com.eldefen.poker.viewmodel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class ResetPasswordViewModelNameProvider implements Provider {
  /**
   * Passes the literal name through, cast back to String for callers.
   */
  public static String provideClassName() {
    return Preconditions.checkNotNullFromProvides(ResetPasswordViewModelName.getClassName());
  }
}
