package com.eldefen.poker.model

/** Link of the Aadhaar e-KYC page that AadharUploadActivity opens. */
class AadharKycResponse(var url: String? = null)
