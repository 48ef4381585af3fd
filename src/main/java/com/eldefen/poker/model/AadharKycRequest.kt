package com.eldefen.poker.model

/** Starts the Aadhaar e-KYC of the given number. */
class AadharKycRequest(var aadharNumber: String? = null)
