package com.eldefen.poker.model

/** Bank and branch of an IFSC code. */
class IfscDetailsResponse {
    var bankName: String? = null
    var branchName: String? = null
}
