package com.eldefen.poker.viewmodel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class ForgetPasswordViewModelNameProvider implements Provider {
  /**
   * Passes the literal name through; a null name throws.
   */
  public static String provideClassName() {
    return Preconditions.checkNotNullFromProvides(ForgetPasswordViewModelName.getClassName());
  }
}
