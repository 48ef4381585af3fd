package com.eldefen.poker.model

/** Asks for the sign-up / OTP sign-in code of a mobile number. */
class SignUpSignInRequest {
    var user: String? = null
    var source: String? = null
    var resend: Boolean? = null
    var signupCode: String? = null
    var appCode: String? = null
    var networkId: Int? = null
    var reqFrom: String? = null
}
