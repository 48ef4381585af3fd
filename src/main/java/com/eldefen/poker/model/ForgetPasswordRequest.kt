package com.eldefen.poker.model

/** Asks for a forgot-password code; resend is true on a repeated request. */
class ForgetPasswordRequest {
    var userId: String? = null
    var platform: String? = null
    var resend: Boolean? = null
    var appCode: String? = null
    var clientName: String? = null
}
