package com.eldefen.poker.model

/** Payer details a checkout page is filled with. */
class Prefill(var name: String? = null, var email: String? = null, var contact: String? = null)
