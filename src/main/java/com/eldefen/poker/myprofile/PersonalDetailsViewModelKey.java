/*
 * Returns the personal details view model's class name, throwing an exception if the name source
 * gives null.
 */
package com.eldefen.poker.myprofile;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class PersonalDetailsViewModelKey implements Provider<String> {
  public static String getViewModelClassName() {
    return Preconditions.checkNotNullFromProvides(PersonalDetailsViewModelName.getViewModelClassName());
  }
}
