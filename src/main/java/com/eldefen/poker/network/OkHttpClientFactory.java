/*
 * Builds the OkHttp client through the shared network module, which adds the given logging
 * interceptor to the client, and rejects a null client.
 */
package com.eldefen.poker.network;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public abstract class OkHttpClientFactory implements Provider<OkHttpClient> {
  public static OkHttpClient provideOkHttpClient(
      HttpLoggingInterceptor loggingInterceptor) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.instance.provideOkHttpClient(loggingInterceptor));
  }
}
