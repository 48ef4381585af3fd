package com.eldefen.poker.model

/** The player's profile. */
class UserInfoModel(var userInfo: UserInfo? = null)
