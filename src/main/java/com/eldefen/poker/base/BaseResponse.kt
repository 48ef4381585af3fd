package com.eldefen.poker.base

/**
 * Envelope of every back-end reply: the outcome code the screens branch on (200 is success), the
 * text they show, and the payload. data arrives already typed as the model each call names with
 * [com.eldefen.poker.network.DataModel].
 */
class BaseResponse {
    var code: Int? = null
    var message: String? = null
    var data: Any? = null

    override fun toString() = "BaseResponse(code=$code, message=$message, data=$data)"
}
