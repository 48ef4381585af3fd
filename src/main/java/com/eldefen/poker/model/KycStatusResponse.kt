package com.eldefen.poker.model

/** Which verifications of the player are done. */
class KycStatusResponse {
    var isPanVerified: Boolean = false
    var isKycVerified: Boolean = false
    var isSelfieVerified: Boolean = false
}
