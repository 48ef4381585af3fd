package com.eldefen.poker.model

/** Password sign-in; password is the SHA-256 of what the user typed. */
class LoginRequest {
    var userName: String? = null
    var password: String? = null
    var clientName: String? = null
    var deviceId: String? = null
    var platform: String? = null
    var sessionId: String? = null
    var networkId: Int? = null
}
