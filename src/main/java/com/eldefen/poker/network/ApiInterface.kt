/*
 * Declares each back-end call as a Retrofit suspend function. The annotation gives the HTTP method
 * and a relative path, and the parameters become the Authorization header, query values or the
 * request body. DataModelConverterFactory uses the @DataModel mark to choose the model for data,
 * so a call's reply type is changed by editing that mark, not the return type. Ten calls take no
 * token: the login, OTP, registration and forgot-password calls, plus the terms and initial-data
 * loads.
 */
package com.eldefen.poker.network

import com.eldefen.poker.base.BaseResponse
import com.eldefen.poker.model.AadharKycRequest
import com.eldefen.poker.model.AadharKycResponse
import com.eldefen.poker.model.AddBankRequest
import com.eldefen.poker.model.AppUpdateModel
import com.eldefen.poker.model.BankListResponse
import com.eldefen.poker.model.ChangeForgetPasswordRequest
import com.eldefen.poker.model.DetectUserRequest
import com.eldefen.poker.model.DetectUserResponse
import com.eldefen.poker.model.DocumentModel
import com.eldefen.poker.model.ForgetPasswordRequest
import com.eldefen.poker.model.ForgetPasswordResponse
import com.eldefen.poker.model.ForgetPasswordVerifyOTPRequest
import com.eldefen.poker.model.ForgetPasswordVerifyOTPResponse
import com.eldefen.poker.model.IfscDetailsResponse
import com.eldefen.poker.model.KycDetailsResponse
import com.eldefen.poker.model.KycStatusResponse
import com.eldefen.poker.model.LoginRequest
import com.eldefen.poker.model.PageDescriptionDataModel
import com.eldefen.poker.model.PanDetailsResponse
import com.eldefen.poker.model.PaymentDataModel
import com.eldefen.poker.model.PaymentStatusModel
import com.eldefen.poker.model.PreferNumCallRequest
import com.eldefen.poker.model.ProfileChangePasswordRequest
import com.eldefen.poker.model.ProfileVerifyEmailOTPRequest
import com.eldefen.poker.model.ProfileVerifyMobOTPRequest
import com.eldefen.poker.model.RegisterUserRequest
import com.eldefen.poker.model.RegisterUserResponse
import com.eldefen.poker.model.SelfieDetailsResponse
import com.eldefen.poker.model.SetBankDefaultRequest
import com.eldefen.poker.model.SetPasswordRequest
import com.eldefen.poker.model.SignUpSignInRequest
import com.eldefen.poker.model.SignUpSignInResponse
import com.eldefen.poker.model.TransactionRequestModel
import com.eldefen.poker.model.UpdateUserNameRequest
import com.eldefen.poker.model.UserInfoModel
import com.eldefen.poker.model.VerifyEmailRequest
import com.eldefen.poker.model.VerifyEmailResponse
import com.eldefen.poker.model.VerifyOTPRequest
import com.eldefen.poker.model.VerifyOTPResponse
import com.eldefen.poker.model.VerifyProMobNoRequest
import com.eldefen.poker.model.VerifyProMobNoResponse
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The game back end. A token, where taken, goes in the Authorization header; every reply is a
 * BaseResponse whose data is the model named by @DataModel (untyped where none is named).
 */
interface ApiInterface {

    /**
     * The path has no leading slash, so Retrofit resolves it under the base URL's path; a leading
     * slash would drop that path. The token is sent verbatim as the header value, and nothing here
     * adds a prefix.
     */
    @POST("kyc/aadhar") @DataModel(AadharKycResponse::class)
    suspend fun doAadharKyc(@Header(AUTH) token: String, @Body request: AadharKycRequest): BaseResponse

    @POST("bank/default")
    suspend fun setBankDefault(@Header(AUTH) token: String, @Body request: SetBankDefaultRequest): BaseResponse

    @POST("profile/username")
    suspend fun updateUserName(@Header(AUTH) token: String, @Body request: UpdateUserNameRequest): BaseResponse

    @GET("bank/ifsc") @DataModel(IfscDetailsResponse::class)
    suspend fun verifyIfscCode(@Header(AUTH) token: String, @Query("ifscCode") ifscCode: String): BaseResponse

    @POST("bank/add")
    suspend fun addAccount(@Header(AUTH) token: String, @Body request: AddBankRequest): BaseResponse

    /**
     * Nothing here compares versions; currVersion is only passed along, and the reply carries the
     * verdict.
     */
    @GET("app/version") @DataModel(AppUpdateModel::class)
    suspend fun checkAppVersion(@Header(AUTH) token: String, @Query("currVersion") currVersion: String): BaseResponse

    /**
     * Takes no token; the request itself carries the userId and the code that allow the reset.
     */
    @POST("password/reset")
    suspend fun changePassword(@Body request: ChangeForgetPasswordRequest): BaseResponse

    @POST("password/forget/otp") @DataModel(ForgetPasswordResponse::class)
    suspend fun sendForgetPasswordOTP(@Body request: ForgetPasswordRequest): BaseResponse

    /**
     * login and verifyOTP both declare VerifyOTPResponse, so a password sign-in and an OTP sign-in
     * give the same session shape.
     */
    @POST("user/login") @DataModel(VerifyOTPResponse::class)
    suspend fun login(@Body request: LoginRequest): BaseResponse

    @POST("user/otp") @DataModel(SignUpSignInResponse::class)
    suspend fun sendOTP(@Body request: SignUpSignInRequest): BaseResponse

    @POST("user/register") @DataModel(RegisterUserResponse::class)
    suspend fun registerUser(@Body request: RegisterUserRequest): BaseResponse

    @POST("password/forget/verify") @DataModel(ForgetPasswordVerifyOTPResponse::class)
    suspend fun verifyForgetPasswordOTP(@Body request: ForgetPasswordVerifyOTPRequest): BaseResponse

    @POST("user/otp/verify") @DataModel(VerifyOTPResponse::class)
    suspend fun verifyOTP(@Body request: VerifyOTPRequest): BaseResponse

    @POST("payment/order") @DataModel(PaymentDataModel::class)
    suspend fun doTransactionRequest(@Header(AUTH) token: String, @Body request: TransactionRequestModel): BaseResponse

    @POST("password/forget/detect") @DataModel(DetectUserResponse::class)
    suspend fun detectUserForgetPassword(@Body request: DetectUserRequest): BaseResponse

    /**
     * With list = true the converter parses data as ArrayList<BankListResponse>. An empty JSON
     * array gives an empty list, while a null or missing data leaves data null.
     */
    @GET("bank/list") @DataModel(BankListResponse::class, list = true)
    suspend fun getAddedBankList(@Header(AUTH) token: String): BaseResponse

    /**
     * A Boolean query value is sent as the text true or false.
     */
    @GET("kyc/details") @DataModel(KycDetailsResponse::class)
    suspend fun getKycDetails(@Header(AUTH) token: String, @Query("hasKyc") hasKyc: Boolean): BaseResponse

    @GET("kyc/documents") @DataModel(DocumentModel::class, list = true)
    suspend fun getKYCDocumentList(@Header(AUTH) token: String): BaseResponse

    /**
     * Needs no token, so it can be called with no signed-in player.
     */
    @GET("content/terms") @DataModel(PageDescriptionDataModel::class)
    suspend fun loadTermAndConditionDesc(): BaseResponse

    @GET("profile") @DataModel(UserInfoModel::class)
    suspend fun getProfilePerDetData(@Header(AUTH) token: String): BaseResponse

    @POST("profile/preferred-number")
    suspend fun updatePreNumCall(@Header(AUTH) token: String, @Body request: PreferNumCallRequest): BaseResponse

    /**
     * The reply gives the resend wait only; the code itself is checked by profileVerifyMobileOTP,
     * whose reply has no model.
     */
    @POST("profile/mobile/otp") @DataModel(VerifyProMobNoResponse::class)
    suspend fun verifyMobileForProfile(@Header(AUTH) token: String, @Body request: VerifyProMobNoRequest): BaseResponse

    @POST("profile/mobile/verify")
    suspend fun profileVerifyMobileOTP(@Header(AUTH) token: String, @Body request: ProfileVerifyMobOTPRequest): BaseResponse

    @POST("profile/email/verify")
    suspend fun profileVerifyEmailOTP(@Header(AUTH) token: String, @Body request: ProfileVerifyEmailOTPRequest): BaseResponse

    @POST("profile/email/otp") @DataModel(VerifyEmailResponse::class)
    suspend fun sendEmailForVerification(@Header(AUTH) token: String, @Body request: VerifyEmailRequest): BaseResponse

    @POST("profile/password")
    suspend fun changePasswordProfile(@Header(AUTH) token: String, @Body request: ProfileChangePasswordRequest): BaseResponse

    @POST("profile/password/set")
    suspend fun setPassword(@Header(AUTH) token: String, @Body request: SetPasswordRequest): BaseResponse

    /**
     * A raw RequestBody skips the JSON converter, so the caller builds the whole body, including
     * its parts and content type.
     */
    @POST("kyc/document")
    suspend fun uploadKYCDetails(@Header(AUTH) token: String, @Body body: RequestBody): BaseResponse

    @POST("kyc/selfie")
    suspend fun uploadSelfie(@Header(AUTH) token: String, @Body body: RequestBody): BaseResponse

    @POST("kyc/pan")
    suspend fun uploadPanDetails(@Header(AUTH) token: String, @Body body: RequestBody): BaseResponse

    @GET("kyc/pan") @DataModel(PanDetailsResponse::class)
    suspend fun getPanDetails(@Header(AUTH) token: String): BaseResponse

    @GET("kyc/selfie") @DataModel(SelfieDetailsResponse::class)
    suspend fun getSelfieDetails(@Header(AUTH) token: String): BaseResponse

    @GET("kyc/status") @DataModel(KycStatusResponse::class)
    suspend fun getKycStatus(@Header(AUTH) token: String): BaseResponse

    @GET("app/initial")
    suspend fun loadAppInitialData(): BaseResponse

    /**
     * Returns Response<Any>, not BaseResponse, so an HTTP error status comes back as a Response to
     * inspect with code() or isSuccessful. The BaseResponse calls throw HttpException in that
     * case.
     */
    @GET("user/token")
    suspend fun isTokenExpired(@Header(AUTH) token: String): Response<Any>

    /**
     * orderId is the id of an order created through doTransactionRequest, as found in its
     * PaymentData.
     */
    @GET("payment/status") @DataModel(PaymentStatusModel::class)
    suspend fun getPaymentStatus(@Header(AUTH) token: String, @Query("orderId") orderId: String): BaseResponse

    companion object {
        const val AUTH = "Authorization"
    }
}
