package com.eldefen.poker.view.fragments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.eldefen.poker.base.BaseResponse
import com.eldefen.poker.base.BaseViewModel
import com.eldefen.poker.model.PreferNumCallRequest
import com.eldefen.poker.model.ProfileChangePasswordRequest
import com.eldefen.poker.model.ProfileVerifyEmailOTPRequest
import com.eldefen.poker.model.ProfileVerifyMobOTPRequest
import com.eldefen.poker.model.SetPasswordRequest
import com.eldefen.poker.model.UpdateUserNameRequest
import com.eldefen.poker.model.VerifyEmailRequest
import com.eldefen.poker.model.VerifyProMobNoRequest
import com.eldefen.poker.network.Resource
import com.eldefen.poker.repository.PokerApiRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/** handles the personal details screen concerns */
@HiltViewModel
class PersonalDetailsViewModel @Inject constructor(private val repository: PokerApiRepository) : BaseViewModel() {
  private val profileState = MutableLiveData<Resource<BaseResponse>>()
  private val userNameState = MutableLiveData<Resource<BaseResponse>>()
  private val verifyProMobState = MutableLiveData<Resource<BaseResponse>>()
  /**
   * Shared by changePassword and setPassword. Observers receive the result of whichever call ran,
   * and a later call overwrites an earlier call's result.
   */
  private val passwordState = MutableLiveData<Resource<BaseResponse>>()
  private val verifyEmailState = MutableLiveData<Resource<BaseResponse>>()
  private val emailOtpState = MutableLiveData<Resource<BaseResponse>>()
  private val mobileOtpState = MutableLiveData<Resource<BaseResponse>>()
  private val preferNumCallState = MutableLiveData<Resource<BaseResponse>>()

  val preferNumCallStateRef: LiveData<Resource<BaseResponse>>
    get() = preferNumCallState

  /**
   * Typed as MutableLiveData, unlike the LiveData refs, so holders of this reference can also set
   * the value. The same applies to the profile, username, mobile and password refs.
   */
  val verifyEmailStateRef: MutableLiveData<Resource<BaseResponse>>
    get() = verifyEmailState

  val emailOtpStateRef: LiveData<Resource<BaseResponse>>
    get() = emailOtpState

  val mobileOtpStateRef: LiveData<Resource<BaseResponse>>
    get() = mobileOtpState

  val profileStateRef: MutableLiveData<Resource<BaseResponse>>
    get() = profileState

  val userNameStateRef: MutableLiveData<Resource<BaseResponse>>
    get() = userNameState

  val verifyProMobStateRef: MutableLiveData<Resource<BaseResponse>>
    get() = verifyProMobState

  val passwordStateRef: MutableLiveData<Resource<BaseResponse>>
    get() = passwordState

  /**
   * @param token session token passed to the repository
   * @param prefNumCallRequest request with the call number preference
   */
  fun preferNumCall(token: String?, prefNumCallRequest: PreferNumCallRequest) {
    // viewModelScope dispatches on the main thread, so value can be set directly here. The
    // coroutine is cancelled when the view model is cleared, and any pending result is then
    // dropped.
    viewModelScope.launch {
      // Loading is published before collection starts, so observers see it before the repository's
      // emissions.
      preferNumCallState.value = Resource.Loading()
      // Each emitted Resource replaces the previous value. Repeated calls start separate
      // collectors that are never cancelled here, so their writes to the same state can
      // interleave.
      repository.updatePreNumCall(token.orEmpty(), prefNumCallRequest).collect { collected ->
        preferNumCallState.value = collected
      }
    }
  }

  /**
   * @param token session token passed to the repository
   * @param verifyEmail request sent for email verification
   */
  fun verifyEmail(token: String?, verifyEmail: VerifyEmailRequest) {
    viewModelScope.launch {
      verifyEmailState.value = Resource.Loading()
      repository.sendEmailForVerification(token.orEmpty(), verifyEmail).collect { collected ->
        verifyEmailState.value = collected
      }
    }
  }

  /** changes the profile password with [changePasswordRequest]; the result goes to the password state */
  fun changePassword(token: String?, changePasswordRequest: ProfileChangePasswordRequest) {
    viewModelScope.launch {
      passwordState.value = Resource.Loading()
      repository.changeProfilePassword(token.orEmpty(), changePasswordRequest).collect { collected ->
        passwordState.value = collected
      }
    }
  }

  /** Loads information associated with users profile */
  fun loadProfile(token: String?) {
    viewModelScope.launch {
      profileState.value = Resource.Loading()
      repository.getProfilePerDetData(token.orEmpty()).collect { collected ->
        profileState.value = collected
      }
    }
  }

  /**
   * Sends a mobile number verification request for the profile.
   *
   * @param token session token passed to the repository
   * @param verifyProfileMobileNumRequest request with the mobile number data
   */
  fun verifyProMobNo(token: String?, verifyProfileMobileNumRequest: VerifyProMobNoRequest) {
    viewModelScope.launch {
      verifyProMobState.value = Resource.Loading()
      repository.verifyMobileForProfile(token.orEmpty(), verifyProfileMobileNumRequest).collect { collected ->
        verifyProMobState.value = collected
      }
    }
  }

  /**
   * sets users new password; the result goes to the same state as [changePassword]
   *
   * @param token session token passed to the repository
   * @param setPasswordRequest request with the new password
   */
  fun setPassword(token: String?, setPasswordRequest: SetPasswordRequest) {
    viewModelScope.launch {
      passwordState.value = Resource.Loading()
      repository.setPassword(token.orEmpty(), setPasswordRequest).collect { collected ->
        passwordState.value = collected
      }
    }
  }

  /** Updates users username with [usernameRequest] */
  fun updateUserName(token: String?, usernameRequest: UpdateUserNameRequest) {
    viewModelScope.launch {
      userNameState.value = Resource.Loading()
      repository.updateUserName(token.orEmpty(), usernameRequest).collect { collected ->
        userNameState.value = collected
      }
    }
  }

  /**
   * otp may be null. It goes into the request unchanged, with no check here.
   */
  fun verifyEmailOtp(token: String?, userEmail: String?, otp: Int?) {
    viewModelScope.launch {
      emailOtpState.value = Resource.Loading()
      repository
        .profileVerifyEmailOtp(token.orEmpty(), ProfileVerifyEmailOTPRequest(userEmail, otp))
        .collect { collected ->
          emailOtpState.value = collected
        }
    }
  }

  /**
   * Follows the same pattern as verifyEmailOtp, but the request is built with a fixed true as its
   * first argument. A null otp is passed through as well.
   */
  fun verifyMobileOtp(token: String?, mobileNumber: String?, otp: Int?) {
    viewModelScope.launch {
      mobileOtpState.value = Resource.Loading()
      repository
        .profileVerifyMobileOtp(token.orEmpty(), ProfileVerifyMobOTPRequest(true, mobileNumber, otp))
        .collect { collected ->
          mobileOtpState.value = collected
        }
    }
  }
}
