package com.eldefen.poker.model

/** Makes the bank account with this id the default for withdrawals. */
class SetBankDefaultRequest(var userBankId: String? = null)
