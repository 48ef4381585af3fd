package com.eldefen.poker.model

/** Sends a verification code to this e-mail. */
class VerifyEmailRequest(var email: String? = null)
