/*
 * Body of ApiInterface.verifyOTP, whose reply is read as a VerifyOTPResponse session.
 */
package com.eldefen.poker.model

/** Checks a sign-up / sign-in code. */
class VerifyOTPRequest {
    var platform: String? = null
    var userId: String? = null
    var code: String? = null
    var deviceId: String? = null
    var clientName: String? = null
    var networkId: Int? = null
}
