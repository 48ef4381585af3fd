/*
 * Builds ErrorManager objects for injection: get pulls an ErrorMapper from the supplied provider
 * and passes it to newInstance, so each call makes a new manager. The static create and
 * newInstance methods work without an existing factory.
 */
package com.eldefen.poker.model.error;

import javax.inject.Provider;

public final class ErrorManager_Factory implements Provider<ErrorManager> {
  private final Provider<ErrorMapper> errorMapperProvider;

  public ErrorManager_Factory(Provider<ErrorMapper> errorMapperProvider) {
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public ErrorManager get() {
    return newInstance(errorMapperProvider.get());
  }

  public static ErrorManager_Factory create(Provider<ErrorMapper> errorMapperProvider) {
    return new ErrorManager_Factory(errorMapperProvider);
  }

  public static ErrorManager newInstance(ErrorMapper errorMapper) {
    return new ErrorManager(errorMapper);
  }
}
