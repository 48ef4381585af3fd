package com.eldefen.poker.model

import java.math.BigInteger

/** A sign-up / sign-in code was sent: isLogin tells an existing account from a new one. */
class SignUpSignInResponse {
    var userId: BigInteger? = null
    var userName: String? = null
    var isLogin: Boolean? = null
    var otpExpireTime: Int? = null
    var attemptLeft: Int? = null
    var otpResendTime: Long? = null
}
