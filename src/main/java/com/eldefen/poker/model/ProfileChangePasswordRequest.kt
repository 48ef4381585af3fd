package com.eldefen.poker.model

/** Changes the password from the profile; passwords go hashed. */
class ProfileChangePasswordRequest(
    var currentPassword: String? = null,
    var newPassword: String? = null,
    var confirmPassword: String? = null
)
