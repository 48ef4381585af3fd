package com.eldefen.poker.model

/** One of the player's withdrawal accounts; isDefault is "true"/"1" for the default one. */
class BankListResponse {
    var userBankId: String? = null
    var bankName: String? = null
    var accountNumber: String? = null
    var ifscCode: String? = null
    var status: String? = null
    var isDefault: String? = null
}
