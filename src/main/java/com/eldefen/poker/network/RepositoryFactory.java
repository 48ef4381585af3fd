/*
 * Builds the API repository from the service interface and live data holder through the shared
 * network module; each call makes a new repository, and a null result throws.
 */
package com.eldefen.poker.network;

import com.eldefen.poker.repository.PokerApiRepository;
import com.eldefen.poker.utils.LiveDataHolder;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class RepositoryFactory implements Provider<PokerApiRepository> {
  public static PokerApiRepository provideRepository(ApiInterface apiInterface,
      LiveDataHolder liveDataHolder) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.instance.provideRepository(apiInterface, liveDataHolder));
  }
}
