package com.eldefen.poker.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.eldefen.poker.base.BaseResponse
import com.eldefen.poker.base.BaseViewModel
import com.eldefen.poker.model.SignUpSignInRequest
import com.eldefen.poker.network.Resource
import com.eldefen.poker.repository.PokerApiRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class SignupViewModel @Inject constructor(private val repository: PokerApiRepository) : BaseViewModel() {

    private var signUpRequest: SignUpSignInRequest? = null
    var userInput = ObservableField("")
        private set
    var signupCodeInput = ObservableField("")
        private set

    private val resultData = MutableLiveData<Resource<BaseResponse>>()
    // Same LiveData instance as resultData
    private val otpResultData = resultData
    private val otherResultData = MutableLiveData<Resource<BaseResponse>>()
    private val resendResultData = MutableLiveData<Resource<BaseResponse>>()
    val signupResult: MutableLiveData<Resource<BaseResponse>>
        get() = otpResultData

    val resendResult: LiveData<Resource<BaseResponse>>
        get() = resendResultData

    fun onUserInputChanged(txt: CharSequence, start: Int, before: Int, count: Int) {
        userInput = ObservableField(txt.toString())
    }

    fun onSignupCodeChanged(txt: CharSequence, start: Int, before: Int, count: Int) {
        signupCodeInput = ObservableField(txt.toString())
    }

    /**
     * Signup results go to resendResult, not signupResult. isResend is false here, and networkId
     * is fixed at 4.
     */
    fun submitSignup(appId: String) {
        signUpRequest = SignUpSignInRequest()
        with(signUpRequest!!) {
            this.user = userInput.get()
            this.source = "android"
            this.resend = false
            this.signupCode = signupCodeInput.get()
            this.appCode = appId
            this.networkId = 4
        }

        viewModelScope.launch {
            resendResultData.value = Resource.Loading()
            repository.sendOtp(signUpRequest!!).collect {
                resendResultData.value = it
            }
        }
    }

    fun requestOtp(){
        viewModelScope.launch {
            // Because of the alias, the terms-and-conditions response arrives through
            // signupResult.
            resultData.value = Resource.Loading()
            repository.loadTermAndConditionDesc().collect {
                resultData.value = it
            }
        }
    }
}
