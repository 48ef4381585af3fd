/*
 * Builds ErrorMapper objects from a Context supplied by a provider: each get call fetches the
 * context and constructs a new mapper through newInstance, which can also be called directly.
 */
package com.eldefen.poker.model.error;

import android.content.Context;

import javax.inject.Provider;

public final class ErrorMapper_Factory implements Provider<ErrorMapper> {
  private final Provider<Context> contextProvider;

  public ErrorMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ErrorMapper get() {
    return newInstance(contextProvider.get());
  }

  public static ErrorMapper_Factory create(Provider<Context> contextProvider) {
    return new ErrorMapper_Factory(contextProvider);
  }

  public static ErrorMapper newInstance(Context context) {
    return new ErrorMapper(context);
  }
}
