package com.eldefen.poker.model

/** A code was sent to the mobile; a new one may be asked after otpResendTime seconds. */
class VerifyProMobNoResponse(var otpResendTime: Long? = null)
