package com.eldefen.poker.view.fragments

import com.eldefen.poker.base.BaseResponse

/*
 * Names the profile screens give the replies their view-model streams carry: each is the
 * back end's BaseResponse (its data typed by the call, e.g. UserInfoModel for the profile).
 */
typealias ProfilePersonalDetailsResponse = BaseResponse
typealias VerifyresResponse = BaseResponse
typealias ChangePasswordResponse = BaseResponse
typealias LoginPreMobResponse = BaseResponse
