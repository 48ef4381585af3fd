package com.eldefen.poker.model

/** Checks the code sent to the profile e-mail. */
class ProfileVerifyEmailOTPRequest(var email: String? = null, var otp: Int? = null)
