package com.eldefen.poker.model

import java.math.BigInteger

/** A forgot-password code was sent: its lifetime, the attempts left and the resend delay (s). */
class ForgetPasswordResponse {
    var userId: BigInteger? = null
    var userName: String? = null
    var otpExpireTime: Int? = null
    var attemptLeft: Int? = null
    var otpResendTime: Long? = null
}
