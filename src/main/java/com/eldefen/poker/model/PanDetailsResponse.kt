package com.eldefen.poker.model

/** The player's PAN card details and their review state. */
class PanDetailsResponse {
    var panNumber: String? = null
    var name: String? = null
    var dob: String? = null
    var status: String? = null
}
