/*
 * Runs password recovery as two repository calls: detectUser sends the typed identifier to
 * detectUserForgetPassword, and requestPasswordReset asks sendForgetPasswordOtp for a one-time
 * code for a caller-supplied user ID. Each call builds a fresh request, sets its LiveData to
 * Loading, then copies every Resource the repository flow emits into that LiveData. The UI
 * observes the read-only detectUserResult and resetResult. The typed text reaches detectUser
 * through userInput, which onUserTextChanged replaces on each edit.
 */
package com.eldefen.poker.viewmodel

import android.util.Patterns
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.eldefen.poker.base.BaseViewModel
import com.eldefen.poker.model.DetectUserRequest
import com.eldefen.poker.model.ForgetPasswordRequest
import com.eldefen.poker.network.Resource
import com.eldefen.poker.repository.PokerApiRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import java.math.BigInteger
import javax.inject.Inject

/**
 * =========================================================
 * VIEWMODEL
 * =========================================================
 * UI data / business logic.
 *
 * Architecture:
 * MVVM
 *
 * Repository Pattern
 */
@HiltViewModel
class ForgetPasswordViewModel @Inject constructor(
    private val repository: PokerApiRepository
) : BaseViewModel() {
    /**
     * Backing store for detectUserResult, written only from viewModelScope coroutines on the main
     * thread.
     */
    private val detectUserLiveData =
        MutableLiveData<Resource<Any>>()

        private val resetLiveData =
        MutableLiveData<Resource<Any>>()

    /**
     * Rebuilt on each requestPasswordReset call, so no field values carry over between attempts.
     */
    private var forgetPasswordRequest: ForgetPasswordRequest? = null

    private val resendLiveData = MutableLiveData<Any>()


    // Input field
    var userInput = ObservableField("")
        /**
         * Outside code can read userInput, but only onUserTextChanged swaps in a new instance.
         */
        private set
    /**
     * Source of the resend value copied into each reset request; it starts false.
     */
    private var resendFlag = ObservableField(false)

    private var detectUserRequest: DetectUserRequest? = null

    val detectUserResult: LiveData<Resource<Any>>
        get() = detectUserLiveData


    val resetResult: LiveData<Resource<Any>>
        get() = resetLiveData

    fun detectUser() {

        // A new request per call, so an earlier lookup's values never leak into this one.
        detectUserRequest = DetectUserRequest()

        // Reads the text stored by the latest onUserTextChanged call, or the initial empty string
        // if nothing was typed.
        detectUserRequest !!.user =
            userInput.get()

        detectUserRequest !!.clientName =
            "eldeFen"

        detectUserRequest !!.networkId = 4

        viewModelScope.launch {

            // Loading is set before collecting, so the observer can show progress; each later
            // emission overwrites it.
            detectUserLiveData.value =
                Resource.Loading()

            // collect suspends until the flow completes, and each emitted Resource, success or
            // error, replaces the value in order.
            repository
                .detectUserForgetPassword(
                    detectUserRequest!!
                )
                .collect { result ->

                    detectUserLiveData.value =
                        result

                }

        }

    }

    /**
     * =========================================================
     * FORGET PASSWORD OTP REQUEST
     * =========================================================
     * The platform is "email" when the user input is an e-mail
     * address, otherwise "mobile".
     */
    fun requestPasswordReset(
        userID: BigInteger,
        appCode: String,
        user: String?
    ) {

        // Detect platform
        val platform = if (Patterns.EMAIL_ADDRESS.matcher(user.toString()).matches()) {
            "email"
        } else {
            "mobile"
        }

        forgetPasswordRequest = ForgetPasswordRequest()

        // BigInteger.toString() gives decimal digits, so an ID of 12345 is sent as "12345".
        forgetPasswordRequest!!.userId = userID.toString()
        forgetPasswordRequest!!.platform = platform
        forgetPasswordRequest!!.resend = resendFlag.get()
        forgetPasswordRequest!!.appCode = appCode
        forgetPasswordRequest!!.clientName = "Android"

        viewModelScope.launch {

            resetLiveData.value = Resource.Loading()

            repository.sendForgetPasswordOtp(forgetPasswordRequest!!)
                .collect { result ->

                    resetLiveData.value = result
                }
        }
    }

    // Text-changed callback: replaces the input field with the new text
    fun onUserTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) {

        // The field is replaced rather than set, so userInput points to a new object after each
        // edit; start, before and count are ignored.
        userInput = ObservableField(s.toString())
    }

}
