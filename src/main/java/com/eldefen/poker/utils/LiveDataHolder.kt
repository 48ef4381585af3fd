package com.eldefen.poker.utils

/**
 * App-wide holder the component hands to the repository and to SplashScreen (one instance for
 * both); none of its users reads anything from it yet.
 */
class LiveDataHolder
