package com.eldefen.poker.myprofile;

public abstract class PersonalDetailsViewModelName {
  public static String getViewModelClassName() {
    // Must match the view model's fully qualified class name after any rename.
    return "com.eldefen.poker.myprofile.PersonalDetailsViewModel";
  }
}
