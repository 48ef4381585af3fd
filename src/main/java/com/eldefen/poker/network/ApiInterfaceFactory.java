/*
 * Gets the Retrofit service for ApiInterface from the shared network module, rejecting a null
 * result with an exception.
 */
package com.eldefen.poker.network;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public abstract class ApiInterfaceFactory implements Provider<ApiInterface> {
  public static ApiInterface provideApiInterface(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.instance.provideApiInterface(retrofit));
  }
}
