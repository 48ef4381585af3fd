package com.eldefen.poker.model

import java.math.BigInteger

/** A signed-in session: what HomeActivity starts with. */
class VerifyOTPResponse {
    var userId: BigInteger? = null
    var userName: String? = null
    var token: String? = null
    var email: String? = null
    var mobile: String? = null
    var havePassword: Boolean = false
    var isMobileVerified: Int? = null
}
