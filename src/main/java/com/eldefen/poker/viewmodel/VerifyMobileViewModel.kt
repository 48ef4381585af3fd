/*
 * Drives the mobile-number OTP screens by holding six OTP digit fields and starting five
 * repository calls: register, sign-up/sign-in OTP send, OTP verify, forgot-password OTP send and
 * forgot-password OTP verify. Each call builds a fresh request, launches in viewModelScope, posts
 * Loading to its own MutableLiveData, then collects the repository flow through a private
 * FlowCollector that writes every emitted Resource to that same LiveData. The resend flag is
 * shared state, read by signUp and forgetPassword when they build their requests, so setResendFlag
 * must run before those calls for its value to be sent.
 */
package com.eldefen.poker.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.eldefen.poker.base.BaseResponse
import com.eldefen.poker.base.BaseViewModel
import com.eldefen.poker.model.ForgetPasswordRequest
import com.eldefen.poker.model.ForgetPasswordVerifyOTPRequest
import com.eldefen.poker.model.RegisterUserRequest
import com.eldefen.poker.model.SignUpSignInRequest
import com.eldefen.poker.model.VerifyOTPRequest
import com.eldefen.poker.network.Resource
import com.eldefen.poker.repository.PokerApiRepository
import com.eldefen.poker.utils.AppConstants
import dagger.hilt.android.lifecycle.HiltViewModel
import java.math.BigInteger
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Hilt injects the repository through the constructor, so instances must come from Hilt's
 * ViewModel factory rather than direct construction.
 */
@HiltViewModel
class VerifyMobileViewModel @Inject constructor(private val repository: PokerApiRepository) : BaseViewModel() {

    private var inputText = ObservableField("")
    /**
     * Nullable; readers use ?.get(), so a null field or a null value inside it both send resend as
     * null, and the default sends false.
     */
    private var resendFlag: ObservableField<Boolean>? = ObservableField(false)
    /**
     * One field per OTP box; all six start as empty strings.
     */
    private var otpDigit1 = ObservableField("")
    private var otpDigit2 = ObservableField("")
    private var otpDigit3 = ObservableField("")
    private var otpDigit4 = ObservableField("")
    private var otpDigit5 = ObservableField("")
    private var otpDigit6 = ObservableField("")
    /**
     * Each lateinit request is assigned at the top of its method before the coroutine that reads
     * it launches, so it is never read uninitialized; each call overwrites the previous request.
     */
    private lateinit var verifyOtpRequest: VerifyOTPRequest
    private lateinit var registerUserRequest: RegisterUserRequest
    private lateinit var signUpSignInRequest: SignUpSignInRequest
    private lateinit var forgetPasswordRequest: ForgetPasswordRequest
    private lateinit var forgetPasswordVerifyOtpRequest: ForgetPasswordVerifyOTPRequest
    private val statusLiveData = MutableLiveData<Resource<BaseResponse>>()
    /**
     * Each call has its own LiveData, so observers of one flow never see another flow's Loading or
     * result.
     */
    private val registerLiveData: MutableLiveData<Resource<BaseResponse>> = MutableLiveData<Resource<BaseResponse>>()
    private val signUpLiveData: MutableLiveData<Resource<BaseResponse>> = MutableLiveData<Resource<BaseResponse>>()
    private val forgetPasswordLiveData = MutableLiveData<Resource<BaseResponse>>()
    private val verifyOtpLivedata = MutableLiveData<Resource<BaseResponse>>()
    private val forgetVerifyLiveData = MutableLiveData<Resource<BaseResponse>>()

    /*************************************Set Resend Flag***********************/
    fun setResendFlag(flag: ObservableField<Boolean>?) {
        // Stores the caller's ObservableField reference itself, so later set() calls by the caller
        // are picked up whenever signUp or forgetPassword next reads it.
        resendFlag = flag
    }

    /**
     * Returns whichever instance the field holds at call time; onOtpDigit1Changed swaps in a new
     * instance, so a reference fetched earlier keeps the earlier text.
     */
    fun getOtpDigit1(): ObservableField<String> {
        return otpDigit1
    }

    fun getOtpDigit2(): ObservableField<String> {
        return otpDigit2
    }

    fun getOtpDigit3(): ObservableField<String> {
        return otpDigit3
    }

    fun getOtpDigit4(): ObservableField<String> {
        return otpDigit4
    }

    fun getOtpDigit5(): ObservableField<String> {
        return otpDigit5
    }

    fun getOtpDigit6(): ObservableField<String> {
        return otpDigit6
    }

    /*******************************Live Data***********************************/
    fun getRegisterLiveData(): LiveData<Resource<BaseResponse>> {
        return registerLiveData
    }

    fun getSignUpLiveData(): LiveData<Resource<BaseResponse>> {
        return signUpLiveData
    }

    fun getForgetPasswordLiveData(): LiveData<Resource<BaseResponse>> {
        return forgetPasswordLiveData
    }

    fun getForgetVerifyLiveData(): LiveData<Resource<BaseResponse>> {
        return forgetVerifyLiveData
    }

    fun getVerifyOtpLiveData(): LiveData<Resource<BaseResponse>> {
        return verifyOtpLivedata
    }

    /************************OTP digit watcher*************************************/
    fun onOtpDigit1Changed(s: CharSequence, start: Int, before: Int, count: Int) {
        otpDigit1 = ObservableField(s.toString())
    }

    /**
     * Same pattern as digit 1, for the second box.
     */
    fun onOtpDigit2Changed(s: CharSequence, start: Int, before: Int, count: Int) {
        otpDigit2 = ObservableField(s.toString())
    }

    fun onOtpDigit3Changed(s: CharSequence, start: Int, before: Int, count: Int) {
        otpDigit3 = ObservableField(s.toString())
    }

    fun onOtpDigit4Changed(s: CharSequence, start: Int, before: Int, count: Int) {
        otpDigit4 = ObservableField(s.toString())
    }

    fun onOtpDigit5Changed(s: CharSequence, start: Int, before: Int, count: Int) {
        otpDigit5 = ObservableField(s.toString())
    }

    /**
     * Same pattern for the last box; no digit method checks length or that the text is numeric.
     */
    fun onOtpDigit6Changed(s: CharSequence, start: Int, before: Int, count: Int) {
        otpDigit6 = ObservableField(s.toString())
    }

    /**************************Register user API***************************************/
    fun registerUser(mobileNumber: String, otp: String, referCode: String?, appsFlyerId: String) {
        // Built anew per call; clientName, networkId and the empty signupCode and source are
        // fixed, while otp, mobile, referCode and the attribution id come from the caller.
        registerUserRequest = RegisterUserRequest()
        registerUserRequest.url_1 = "https://www1.cardroom.example/"
        registerUserRequest.url_2 = "https://www1.cardroom.example/login"
        registerUserRequest.utmParam = "https://gameapi.cardroom.example/lobby/"
        registerUserRequest.otp = otp
        registerUserRequest.mobile = mobileNumber
        registerUserRequest.clientName = "Android"
        // Device id is read from AppConstants at call time, not cached in this class.
        registerUserRequest.deviceId = AppConstants.getDeviceId()
        registerUserRequest.signupCode = ""
        registerUserRequest.appFlyerId = appsFlyerId
        registerUserRequest.source = ""
        registerUserRequest.referCode = referCode
        registerUserRequest.networkId = 4
        // viewModelScope runs on the main dispatcher, so Loading is set synchronously before the
        // repository flow starts, and collect suspends until that flow completes; the job is
        // cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            registerLiveData.value = Resource.Loading()
            repository.registerUser(registerUserRequest).collect(RegisterCollector(this@VerifyMobileViewModel))
        }
    }

    /**
     * As a nested class it can reach the outer class's private LiveData; emit runs in the
     * collecting coroutine's main context, which LiveData.value setters require.
     */
    private class RegisterCollector(private val viewModel: VerifyMobileViewModel) :
        FlowCollector<Resource<BaseResponse>> {
        override suspend fun emit(value: Resource<BaseResponse>) {
            viewModel.registerLiveData.value = value
        }
    }

    /******************************SIGN UP API***************************************/
    fun signUp(mobileNumber: String, languageCode: String, otpSentTo: String) {
        // A new request is built on each call; user takes mobileNumber and reqFrom takes otpSentTo.
        signUpSignInRequest = SignUpSignInRequest()
        signUpSignInRequest.user = mobileNumber
        signUpSignInRequest.source = "android"
        // Resend reflects the flag's value at the moment signUp is called, not when the request is
        // sent.
        signUpSignInRequest.resend = resendFlag?.get()
        signUpSignInRequest.signupCode = ""
        // networkId here is the same fixed value used by registerUser and verifyOtp.
        signUpSignInRequest.networkId = 4
        signUpSignInRequest.appCode = languageCode
        signUpSignInRequest.reqFrom = otpSentTo
        viewModelScope.launch {
            signUpLiveData.value = Resource.Loading()
            // Every emitted Resource, including any later error, replaces the Loading value in
            // signUpLiveData.
            repository.sendSignUpSignInOtp(signUpSignInRequest).collect(SignUpCollector(this@VerifyMobileViewModel))
        }
    }

    private class SignUpCollector(private val viewModel: VerifyMobileViewModel) :
        FlowCollector<Resource<BaseResponse>> {
        override suspend fun emit(value: Resource<BaseResponse>) {
            viewModel.signUpLiveData.value = value
        }
    }

    /**************************VERIFY OTP API*********************************************/
    fun verifyOtp(isLogin: Boolean, userId: BigInteger, otpCode: String) {
        // userId arrives as BigInteger and is sent as its decimal string, e.g. 1234567890123
        // becomes "1234567890123".
        verifyOtpRequest = VerifyOTPRequest()
        verifyOtpRequest.platform = "mobile"
        verifyOtpRequest.userId = userId.toString()
        verifyOtpRequest.code = otpCode
        verifyOtpRequest.deviceId = AppConstants.getDeviceId()
        verifyOtpRequest.clientName = "Android"
        verifyOtpRequest.networkId = 4
        // Same Loading-then-collect order as the other calls, writing only to verifyOtpLivedata.
        viewModelScope.launch {
            verifyOtpLivedata.value = Resource.Loading()
            repository.verifyOtp(verifyOtpRequest).collect(VerifyOtpCollector(this@VerifyMobileViewModel))
        }
    }

    /**
     * The isLogin argument of verifyOtp does not affect which LiveData this writes to.
     */
    private class VerifyOtpCollector(private val viewModel: VerifyMobileViewModel) :
        FlowCollector<Resource<BaseResponse>> {
        override suspend fun emit(value: Resource<BaseResponse>) {
            viewModel.verifyOtpLivedata.value = value
        }
    }

    /********************************FORGET PASSWORD VERIFY OTP***********************************/
    fun verifyForgetPasswordOtp(userId: BigInteger, otpCode: String) {
        // Unlike verifyOtp, this request sets no deviceId or networkId.
        forgetPasswordVerifyOtpRequest = ForgetPasswordVerifyOTPRequest()
        forgetPasswordVerifyOtpRequest.platform = "mobile"
        forgetPasswordVerifyOtpRequest.userId = userId.toString()
        forgetPasswordVerifyOtpRequest.code = otpCode
        forgetPasswordVerifyOtpRequest.clientName = "Android"
        viewModelScope.launch {
            forgetVerifyLiveData.value = Resource.Loading()
            // Results go to forgetVerifyLiveData, observed separately from the send-OTP result in
            // forgetPasswordLiveData.
            repository.verifyForgetPasswordOtp(forgetPasswordVerifyOtpRequest).collect(VerifyForgetOtpCollector(this@VerifyMobileViewModel))
        }
    }

    private class VerifyForgetOtpCollector(private val viewModel: VerifyMobileViewModel) :
        FlowCollector<Resource<BaseResponse>> {
        override suspend fun emit(value: Resource<BaseResponse>) {
            viewModel.forgetVerifyLiveData.value = value
        }
    }

    /******************************FORGET PASSWORD API****************************/
    fun forgetPassword(userId: BigInteger, languageCode: String) {
        // Resend is read from resendFlag at call time, so a resend needs setResendFlag with true
        // first.
        forgetPasswordRequest = ForgetPasswordRequest()
        forgetPasswordRequest.userId = userId.toString()
        forgetPasswordRequest.platform = "mobile"
        forgetPasswordRequest.resend = resendFlag?.get()
        forgetPasswordRequest.appCode = languageCode
        forgetPasswordRequest.clientName = "Android"
        viewModelScope.launch {
            forgetPasswordLiveData.value = Resource.Loading()
            // Loading is posted before collection starts, so observers see it even if the flow
            // emits immediately.
            repository.sendForgetPasswordOtp(forgetPasswordRequest).collect(ForgetPasswordCollector(this@VerifyMobileViewModel))
        }
    }

    /**
     * Forwards each emitted Resource unchanged into forgetPasswordLiveData.
     */
    private class ForgetPasswordCollector(private val viewModel: VerifyMobileViewModel) :
        FlowCollector<Resource<BaseResponse>> {
        override suspend fun emit(value: Resource<BaseResponse>) {
            viewModel.forgetPasswordLiveData.value = value
        }
    }
}
