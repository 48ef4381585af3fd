package com.eldefen.poker.base;

import com.eldefen.poker.model.error.ErrorManager;

/**
 * Members injector of BaseViewModel, called by the view-model component for every view model it
 * builds.
 */
public final class BaseViewModelInjector {
  private BaseViewModelInjector() {
  }

  public static void injectErrorManager(BaseViewModel instance, ErrorManager errorManager) {
    instance.errorManager = errorManager;
  }
}
