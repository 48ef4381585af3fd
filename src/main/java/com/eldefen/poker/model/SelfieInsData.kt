package com.eldefen.poker.model

/** One selfie guideline line. */
class SelfieInsData(var instruction: String? = null)
