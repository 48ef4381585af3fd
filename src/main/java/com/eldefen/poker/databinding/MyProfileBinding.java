/*
 * Holds the profile screen's nested toolbar binding and its TabLayout, plus a
 * MyProfileActivityViewModel that a subclass stores through setPokerViewModel and
 * getPokerViewModel reads back.
 */
package com.eldefen.poker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.tabs.TabLayout;

import com.eldefen.poker.myprofile.MyProfileActivityViewModel;

/**
 * The profile screen: its header, the tabs, and the view model it holds.
 */
public abstract class MyProfileBinding extends ViewDataBinding {
  /**
   * A binding for an included layout, not a View; its widgets are reached through this object's
   * own fields.
   */
  @NonNull
  public final CommonToolbarLayoutBinding headerMyProfile;

  @NonNull
  public final TabLayout myprofileTabs;

  @Nullable
  protected MyProfileActivityViewModel mPokerViewModel;

  protected MyProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonToolbarLayoutBinding headerMyProfile,
      TabLayout myprofileTabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerMyProfile = headerMyProfile;
    this.myprofileTabs = myprofileTabs;
  }

  public abstract void setPokerViewModel(@Nullable MyProfileActivityViewModel pokerViewModel);

  /**
   * Null until a value has been set.
   */
  @Nullable
  public MyProfileActivityViewModel getPokerViewModel() {
    return mPokerViewModel;
  }
}
