/*
 * Sends sign-in and sign-up requests to PokerApiRepository. login passes the typed password
 * through AppConstants.hashString with "sha256" before building a LoginRequest. signUp wraps the
 * typed identifier and the given app code in a SignUpSignInRequest. Both set Loading on a private
 * MutableLiveData, then collect the repository flow in viewModelScope and push each Resource to
 * it. The results are exposed read-only as loginResult and signUpResult. Three text-changed
 * callbacks keep the inputs current by replacing each ObservableField with one holding the new
 * text.
 */
package com.eldefen.poker.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.eldefen.poker.base.BaseViewModel
import com.eldefen.poker.model.LoginRequest
import com.eldefen.poker.model.SignUpSignInRequest
import com.eldefen.poker.network.Resource
import com.eldefen.poker.repository.PokerApiRepository
import com.eldefen.poker.utils.AppConstants
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class LoginViewModel @Inject constructor(private val repository: PokerApiRepository) : BaseViewModel() {

    private val loginLiveData = MutableLiveData<Resource<Any>>()
    val loginResult: LiveData<Resource<Any>> get() = loginLiveData

    private val signUpLiveData = MutableLiveData<Resource<Any>>()
    val signUpResult: LiveData<Resource<Any>> get() = signUpLiveData

    private var loginRequest: LoginRequest? = null

    private var isLoading = ObservableBoolean(false)

    var userNameInput = ObservableField("")

    /**
     * Holds the typed password as entered; only its hashed form goes into the request.
     */
    var passwordInput = ObservableField("")

    var signUpUserInput = ObservableField("")
        /**
         * Only onSignUpUserTextChanged can swap this field from outside code's view.
         */
        private set

    private var resendFlag = ObservableField(false)

    private var signUpSignInRequest: SignUpSignInRequest? = null

    private val signUpResultLiveData = MutableLiveData<Any>()

    private val responseLiveData = MutableLiveData<Any>()

    private var stateLiveData = MutableLiveData<Any>()

    // ================= LOGIN =================
    fun login() {

        // Built fresh on each call from whatever field instances are current at that moment.
        loginRequest = LoginRequest().apply {
            userName = userNameInput.get()
            // get() is nullable, so toString() turns a null into the text "null" before hashing.
            password = AppConstants.hashString(passwordInput.get().toString(), "sha256")
            clientName = "eldeFen"
            deviceId = AppConstants.sessionId
            platform = "Android"
            sessionId = ""
            networkId = 4
        }

        viewModelScope.launch {

            // Loading first, so the observer sees progress before the repository flow emits.
            loginLiveData.value = Resource.Loading()

            repository.login(loginRequest!!)
                .collect { result ->
                    loginLiveData.value = result
                }
        }
    }

    // ================= SIGN UP =================
    fun signUp(appCode: String) {

        signUpSignInRequest = SignUpSignInRequest().apply {
            user = signUpUserInput.get()
            source = "android"
            // resend is copied from resendFlag, which starts false.
            resend = resendFlag.get()
            signupCode = ""
            // this. targets the request's property; a bare appCode on the left would resolve to
            // the function parameter, which cannot be reassigned.
            this.appCode = appCode
            networkId = 4
        }

        viewModelScope.launch {

            signUpLiveData.value = Resource.Loading()

            // Each emitted Resource replaces signUpLiveData's value until the flow completes.
            repository.sendSignUpSignInOtp(signUpSignInRequest!!)
                .collect { result ->
                    signUpLiveData.value = result
                }
        }
    }


    // ================= TEXT WATCHERS =================

    fun onSignUpUserTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) {
        // Replaces the field object instead of setting its value; the other arguments are ignored.
        signUpUserInput = ObservableField(s.toString())
    }

    fun onUserNameTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) {
        // The public setter also lets callers swap this field directly; login reads whichever
        // instance is current.
        userNameInput = ObservableField(s.toString())
    }

    fun onPasswordTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) {
        // login reads this text at call time and hashes it, so the latest edit is what gets sent.
        passwordInput = ObservableField(s.toString())
    }
}
