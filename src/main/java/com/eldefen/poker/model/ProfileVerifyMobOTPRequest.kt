package com.eldefen.poker.model

/** Checks the code sent to a profile mobile number (isAlternate: the alternate number, the only one the profile verifies). */
class ProfileVerifyMobOTPRequest(var isAlternate: Boolean? = null, var mobile: String? = null, var otp: Int? = null)
