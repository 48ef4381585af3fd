package com.eldefen.poker.model

/** New user name of the player. */
class UpdateUserNameRequest(var userName: String? = null)
