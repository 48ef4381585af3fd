package com.eldefen.poker.model

/** State of a deposit order and the balance after it. */
class PaymentStatusModel {
    var status: String? = null
    var amount: Long? = null
    var txnDate: String? = null
    var txnRefNumber: String? = null
    var currentBalance: String? = null
}
