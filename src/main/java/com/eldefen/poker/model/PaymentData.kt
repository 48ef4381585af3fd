package com.eldefen.poker.model

/** A created deposit order and what its gateway (source) needs to take the payment. */
class PaymentData {
    var source: String? = null
    var orderId: String? = null
    var amount: String? = null
    var currency: String? = null
    var mid: String? = null
    var txnToken: String? = null
    var cfOrderId: String? = null
    var paymentSessionId: String? = null
    var key: String? = null
    var businessName: String? = null
    var businessLogo: String? = null
    var prefill: Prefill? = null
}
