package com.eldefen.poker;

import com.eldefen.poker.utils.LiveDataHolder;

public abstract class SplashScreenMembersInjector {

	/**
	 * Writes SplashScreen's appHelper from another class, so it must stay non-private.
	 */
	public static void injectAppHelper(SplashScreen instance, LiveDataHolder data) {
		instance.setAppHelper(data);
	}
}
