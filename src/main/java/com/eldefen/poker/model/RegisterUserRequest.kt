/*
 * Body of ApiInterface.registerUser, whose reply is read as a RegisterUserResponse.
 */
package com.eldefen.poker.model

/** Creates the account of a verified mobile number. */
class RegisterUserRequest {
    var url_1: String? = null
    var url_2: String? = null
    var utmParam: String? = null
    var otp: String? = null
    var mobile: String? = null
    var clientName: String? = null
    var deviceId: String? = null
    var signupCode: String? = null
    var appFlyerId: String? = null
    var source: String? = null
    var referCode: String? = null
    /**
     * networkId is the only field that is not text; every other field is a nullable String.
     */
    var networkId: Int? = null
}
