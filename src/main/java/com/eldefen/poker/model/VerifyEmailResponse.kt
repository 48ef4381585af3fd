package com.eldefen.poker.model

/** A code was sent to the e-mail; a new one may be asked after otpResendTime seconds. */
class VerifyEmailResponse(var otpResendTime: Long? = null)
