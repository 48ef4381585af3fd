package com.eldefen.poker.view;

/**
 * Listed by the activity component for myprofile.AadharUploadActivity, which is no entry point
 * and has nothing injected, so it declares no method.
 */
public interface AadharUploadActivityInjector {
}
