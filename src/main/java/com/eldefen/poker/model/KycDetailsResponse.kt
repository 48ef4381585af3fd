package com.eldefen.poker.model

/** The player's KYC document and its review state. */
class KycDetailsResponse {
    var documentType: String? = null
    var documentNumber: String? = null
    var status: String? = null
}
