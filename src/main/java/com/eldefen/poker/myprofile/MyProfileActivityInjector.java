/*
 * Implemented by the activity's component; the base class calls it to inject the activity.
 */
package com.eldefen.poker.myprofile;

public interface MyProfileActivityInjector {

  void injectMyProfileActivity(MyProfileActivity myProfileActivity);
}
