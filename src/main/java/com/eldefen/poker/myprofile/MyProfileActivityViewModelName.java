/*
 * Supplies the fully qualified class name of the profile view model.
 */
package com.eldefen.poker.myprofile;

public abstract class MyProfileActivityViewModelName {
  public static String getViewModelClassName() {
    return "com.eldefen.poker.myprofile.MyProfileActivityViewModel";
  }
}
