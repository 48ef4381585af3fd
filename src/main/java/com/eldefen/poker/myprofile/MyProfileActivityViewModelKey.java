/*
 * Returns the profile view model's class name as a key, throwing an exception if the name is null.
 */
package com.eldefen.poker.myprofile;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class MyProfileActivityViewModelKey implements Provider<String> {
  public static String getViewModelClassName() {
    return Preconditions.checkNotNullFromProvides(MyProfileActivityViewModelName.getViewModelClassName());
  }
}
