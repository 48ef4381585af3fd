/*
 * Body of ApiInterface.verifyForgetPasswordOTP; all four fields are nullable strings.
 */
package com.eldefen.poker.model

/** Checks a forgot-password code. */
class ForgetPasswordVerifyOTPRequest {
    var platform: String? = null
    var userId: String? = null
    var code: String? = null
    var clientName: String? = null
}
