package com.eldefen.poker.model

/** First password of an account made by OTP; passwords go hashed. */
class SetPasswordRequest(var newPassword: String? = null, var confirmPassword: String? = null)
