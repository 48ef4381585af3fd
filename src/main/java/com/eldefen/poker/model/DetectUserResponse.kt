package com.eldefen.poker.model

import java.math.BigInteger

/** Account found for a forgot-password input; email and mobile come as "label: value". */
class DetectUserResponse {
    var userId: BigInteger? = null
    var email: String? = null
    var mobile: String? = null
}
