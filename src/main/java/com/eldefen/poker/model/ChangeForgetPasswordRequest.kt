package com.eldefen.poker.model

/** Sets a new password after a verified forgot-password code; both passwords go hashed. */
class ChangeForgetPasswordRequest {
    var userId: String? = null
    var clientName: String? = null
    var code: String? = null
    var newPassword: String? = null
    var confirmPassword: String? = null
}
