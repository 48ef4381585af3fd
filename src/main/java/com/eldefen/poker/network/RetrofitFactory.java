/*
 * Builds the Retrofit instance on top of the given OkHttp client using the shared network module,
 * throwing an exception if it returns null.
 */
package com.eldefen.poker.network;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public abstract class RetrofitFactory implements Provider<Retrofit> {
  public static Retrofit provideRetrofit(OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.instance.provideRetrofit(okHttpClient));
  }
}
