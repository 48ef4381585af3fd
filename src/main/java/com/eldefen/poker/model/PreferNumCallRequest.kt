package com.eldefen.poker.model

/** Which number the player wants calls on: "1" the mobile, "2" the alternate. */
class PreferNumCallRequest(var preferredNumber: String? = null)
