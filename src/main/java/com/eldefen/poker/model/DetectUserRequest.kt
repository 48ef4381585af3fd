package com.eldefen.poker.model

/** Looks up the account of a user name, e-mail or mobile number. */
class DetectUserRequest {
    var user: String? = null
    var clientName: String? = null
    var networkId: Int? = null
}
