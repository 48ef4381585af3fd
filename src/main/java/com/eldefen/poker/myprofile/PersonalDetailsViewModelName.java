package com.eldefen.poker.myprofile;

public abstract class PersonalDetailsViewModelName {
  public static String getViewModelClassName() {
    // Names no class: the view model is com.eldefen.poker.view.fragments.PersonalDetailsViewModel,
    // whose key comes from view/fragments, so Hilt, which looks keys up by class name, never asks
    // for this one.
    return "com.eldefen.poker.myprofile.PersonalDetailsViewModel";
  }
}
