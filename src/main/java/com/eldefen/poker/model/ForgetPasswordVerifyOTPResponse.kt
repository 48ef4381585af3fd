package com.eldefen.poker.model

import java.math.BigInteger

/** A verified forgot-password code: the code that authorises the password reset. */
class ForgetPasswordVerifyOTPResponse {
    var userId: BigInteger? = null
    var systemCode: BigInteger? = null
}
