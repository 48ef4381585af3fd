/*
 * Gets the HTTP logging interceptor built by the shared network module, throwing an exception if
 * that returns null.
 */
package com.eldefen.poker.network;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

public abstract class LoggingInterceptorFactory implements Provider<HttpLoggingInterceptor> {
  public static HttpLoggingInterceptor provideLoggingInterceptor() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.instance.provideLoggingInterceptor());
  }
}
