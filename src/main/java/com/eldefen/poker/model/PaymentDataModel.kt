package com.eldefen.poker.model

/** Reply to a deposit order. */
class PaymentDataModel(var paymentData: PaymentData? = null)
