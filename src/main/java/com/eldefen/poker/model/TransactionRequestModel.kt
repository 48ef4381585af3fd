package com.eldefen.poker.model

/** A deposit order: amount, bonus code, UPI or not, and where the player is. */
class TransactionRequestModel {
    var amount: Int? = null
    var purchaseFrom: String? = null
    var bonusCode: String? = null
    var upi: Boolean? = null
    var lat: Double? = null
    var long: Double? = null
    var platFormType: String? = null
}
