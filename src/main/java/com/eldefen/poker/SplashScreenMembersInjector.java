package com.eldefen.poker;

import com.eldefen.poker.utils.LiveDataHolder;

public abstract class SplashScreenMembersInjector {

	/**
	 * Writes the field from another class, so screenUtils must stay non-private.
	 */
	public static void injectScreenUtils(SplashScreen instance, LiveDataHolder data) {
		instance.screenUtils = data;
	}
}
