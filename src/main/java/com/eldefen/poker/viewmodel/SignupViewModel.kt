/*
 * Drives a sign-up screen: it collects user input and a sign-up code from bound text fields, sends
 * them as an OTP request, and loads the terms-and-conditions text. submitSignup and
 * loadTermsAndConditions each launch a coroutine. That coroutine posts Resource.Loading and then
 * relays every Resource from the repository flow into its own LiveData.
 */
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

    private val termsData = MutableLiveData<Resource<BaseResponse>>()
    private val otherResultData = MutableLiveData<Resource<BaseResponse>>()
    private val signupData = MutableLiveData<Resource<BaseResponse>>()
    val termsResult: MutableLiveData<Resource<BaseResponse>>
        get() = termsData

    val signupResult: LiveData<Resource<BaseResponse>>
        get() = signupData

    /**
     * Called on each text change. The other three parameters come from the
     * TextWatcher.onTextChanged signature and are ignored. Because the field is replaced each
     * time, submitSignup reads whatever was typed last.
     */
    fun onUserInputChanged(txt: CharSequence, start: Int, before: Int, count: Int) {
        userInput = ObservableField(txt.toString())
    }

    fun onSignupCodeChanged(txt: CharSequence, start: Int, before: Int, count: Int) {
        signupCodeInput = ObservableField(txt.toString())
    }

    /**
     * resend is false here, and networkId is fixed at 4.
     */
    fun submitSignup(appId: String) {
        signUpRequest = SignUpSignInRequest()
        with(signUpRequest!!) {
            // Values are read when submitSignup is called, so text typed afterwards is not part of
            // this request.
            this.user = userInput.get()
            this.source = "android"
            this.resend = false
            this.signupCode = signupCodeInput.get()
            this.appCode = appId
            this.networkId = 4
        }

        viewModelScope.launch {
            signupData.value = Resource.Loading()
            // A second call before this flow completes starts another collector, and both
            // collectors write into signupData.
            repository.sendOtp(signUpRequest!!).collect {
                signupData.value = it
            }
        }
    }

    fun loadTermsAndConditions(){
        viewModelScope.launch {
            // Same pattern as submitSignup: Loading first, then each emitted Resource goes into
            // termsData.
            termsData.value = Resource.Loading()
            repository.loadTermAndConditionDesc().collect {
                termsData.value = it
            }
        }
    }
}
