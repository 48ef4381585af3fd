package com.eldefen.poker.model

/** Sends a verification code to a profile mobile number (isAlternate: the alternate number, the only one the profile verifies). */
class VerifyProMobNoRequest(var isAlternate: Boolean? = null, var mobile: String? = null)
