package com.eldefen.poker.model

/** Adds a bank account to the player's withdrawal accounts. */
class AddBankRequest(var accountNumber: String? = null, var ifscCode: String? = null)
