package com.eldefen.poker.model

/** Review state of the player's selfie. */
class SelfieDetailsResponse(var status: String? = null)
