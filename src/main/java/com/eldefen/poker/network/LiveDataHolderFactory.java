/*
 * Hands out the LiveDataHolder made by NetworkModule.instance's provides method, for injection
 * code.
 */
package com.eldefen.poker.network;

import com.eldefen.poker.utils.LiveDataHolder;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class LiveDataHolderFactory implements Provider<LiveDataHolder> {
  public static LiveDataHolder provideLiveDataHolder() {
    // Fails with an exception rather than return null when the module method gives null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.instance.provideLiveDataHolder());
  }
}
