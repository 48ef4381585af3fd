package com.eldefen.poker.model

import java.math.BigInteger

/** A new account and the one-time code that signs it in. */
class RegisterUserResponse {
    var userId: BigInteger? = null
    var tempOtp: String? = null
}
