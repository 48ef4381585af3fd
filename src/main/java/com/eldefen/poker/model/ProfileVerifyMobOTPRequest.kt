package com.eldefen.poker.model

/** Checks the code sent to a profile mobile number (isPrimary: the main number). */
class ProfileVerifyMobOTPRequest(var isPrimary: Boolean? = null, var mobile: String? = null, var otp: Int? = null)
