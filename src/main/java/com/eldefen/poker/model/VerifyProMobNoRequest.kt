package com.eldefen.poker.model

/** Sends a verification code to a profile mobile number (isPrimary: the main number). */
class VerifyProMobNoRequest(var isPrimary: Boolean? = null, var mobile: String? = null)
