/*
 * Turns each remote call of ApiInterface into a cold Flow of Resource values. When the flow is
 * collected, the call runs on Dispatchers.IO, the response is printed, and it is emitted once as
 * Resource.ResourceSuccess. If the call throws, the catch placed after flowOn emits a
 * Resource.ResourceError instead, in the collector's context. Methods that need authorization take
 * a token string and pass it through unchanged as the first argument. The methods share no state
 * and can be called in any order; isTokenExpired is the one that emits the raw response and drops
 * failures.
 */
package com.eldefen.poker.repository

import com.eldefen.poker.model.AadharKycRequest
import com.eldefen.poker.model.AddBankRequest
import com.eldefen.poker.model.ChangeForgetPasswordRequest
import com.eldefen.poker.model.DetectUserRequest
import com.eldefen.poker.model.ForgetPasswordRequest
import com.eldefen.poker.model.ForgetPasswordVerifyOTPRequest
import com.eldefen.poker.model.LoginRequest
import com.eldefen.poker.model.PreferNumCallRequest
import com.eldefen.poker.model.ProfileChangePasswordRequest
import com.eldefen.poker.model.ProfileVerifyEmailOTPRequest
import com.eldefen.poker.model.ProfileVerifyMobOTPRequest
import com.eldefen.poker.model.RegisterUserRequest
import com.eldefen.poker.model.SetBankDefaultRequest
import com.eldefen.poker.model.SetPasswordRequest
import com.eldefen.poker.model.SignUpSignInRequest
import com.eldefen.poker.model.TransactionRequestModel
import com.eldefen.poker.model.UpdateUserNameRequest
import com.eldefen.poker.model.VerifyEmailRequest
import com.eldefen.poker.model.VerifyOTPRequest
import com.eldefen.poker.model.VerifyProMobNoRequest
import com.eldefen.poker.network.ApiInterface
import com.eldefen.poker.network.Resource
import com.eldefen.poker.utils.LiveDataHolder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import okhttp3.RequestBody

/**
 * Holds only its two constructor dependencies. Each method just builds and returns a flow, so
 * calling a method sends nothing; the request goes out each time the returned flow is collected,
 * and collecting it twice sends two requests.
 */
class PokerApiRepository(private val apiInterface: ApiInterface,
                         private val liveDataHolder: LiveDataHolder) {

    /**
     * The KYC request object is forwarded unchanged, and no fields are checked here.
     */
    suspend fun doAadharKyc(token:String,aadharKycRequest: AadharKycRequest) = flow {
        // The call, the println and the success emit are in the flow block, which is upstream of
        // flowOn. They therefore run on Dispatchers.IO and not on the thread of the collector.
        val response = apiInterface.doAadharKyc(token,aadharKycRequest)
        // Writes the response to standard output through its toString before it is emitted. This
        // happens on every successful call of every method below.
        println(response)
        emit(
            Resource.ResourceSuccess(response)
        )
    }.flowOn(Dispatchers.IO).catch {
        // Because catch comes after flowOn, it handles any exception thrown upstream, including
        // one raised on the IO thread. For example, if the call throws an IOException, the
        // collector gets one ResourceError carrying that exception and the flow then completes.
        // Exceptions thrown by the collector itself are not handled here.
        emit(
            Resource.ResourceError(exception=it)
        )
    }

    /**
     * The default-bank request is sent with the token, and it yields one success or one error per
     * collection.
     */
    suspend fun setBankDefault(token:String,setBankDefaultRequest:SetBankDefaultRequest)= flow {
        val response = apiInterface.setBankDefault(token,setBankDefaultRequest)
        println(response)
        emit(
            Resource.ResourceSuccess(response)
        )
    }.flowOn(Dispatchers.IO).catch {
        emit(
            Resource.ResourceError(exception=it)
        )
    }


    /**
     * The new user name travels inside the request object, so this method has no string argument
     * to check.
     */
    suspend fun updateUserName(token:String,updateUserNameRequest:UpdateUserNameRequest)= flow {
        val response = apiInterface.updateUserName(token,updateUserNameRequest)
        println(response)
        emit(
            Resource.ResourceSuccess(response)
        )
    }.flowOn(Dispatchers.IO).catch {
        emit(
            Resource.ResourceError(exception=it)
        )
    }

    /**
     * The IFSC string is passed as given; trimming or format checks, if any, happen before this
     * call or on the server.
     */
    suspend fun verifyIfscCode(token:String,ifscCode:String)= flow {
        val response = apiInterface.verifyIfscCode(token,ifscCode)
        println(response)
        emit(
            Resource.ResourceSuccess(response)
        )
    }.flowOn(Dispatchers.IO).catch {
        emit(
            Resource.ResourceError(exception=it)
        )
    }

    /**
     * The repository name addBank maps to the interface method addAccount on the next line.
     */
    suspend fun addBank(token:String,addBankRequest:AddBankRequest) = flow {
        val response = apiInterface.addAccount(token,addBankRequest)
        println(response)
        emit(
                Resource.ResourceSuccess(response)
        )
    }.flowOn(Dispatchers.IO).catch {
        emit(
                Resource.ResourceError(exception=it)
        )
    }
    /**
     * currVersion is forwarded as is; the response is emitted whole, so the collector decides
     * whether an update is needed.
     */
    suspend fun checkAppVersion(token:String,currVersion:String) = flow {
        val response = apiInterface.checkAppVersion(token,currVersion)
        println(response)
        emit(
                Resource.ResourceSuccess(response)
        )
    }.flowOn(Dispatchers.IO).catch {
        emit(
                Resource.ResourceError(exception=it)
        )
    }
    /**
     * A failure of the call is emitted as a ResourceError here too, and success is wrapped in
     * ResourceSuccess, so the collector handles both as states.
     */
    suspend fun changePassword(changeForgetPasswordRequest: ChangeForgetPasswordRequest) = flow {
        // Unlike changeProfilePassword, this call takes no token, because it serves the
        // forgotten-password path.
        val response = apiInterface.changePassword(changeForgetPasswordRequest)
        println(response)
        emit(
            Resource.ResourceSuccess(response)
        )
    }.flowOn(Dispatchers.IO).catch {
        emit(
            Resource.ResourceError(exception=it)
        )
    }

    /**
     * Has no token argument, so it can be used before the user is signed in.
     */
    suspend fun sendForgetPasswordOtp(forgetPasswordRequest: ForgetPasswordRequest) = flow {
        val response = apiInterface.sendForgetPasswordOTP(forgetPasswordRequest)
        println(response)
        emit(
            Resource.ResourceSuccess(response)
        )
    }.flowOn(Dispatchers.IO).catch {
        emit(
            Resource.ResourceError(exception=it)
        )
    }

    /**
     * The login response is emitted as it is. Any token it contains must be read and stored by the
     * collector, since this class keeps nothing.
     */
    suspend fun login(loginRequest:LoginRequest) = flow {
        val response = apiInterface.login(loginRequest)
        println(response)
        emit(
            Resource.ResourceSuccess(response)
        )
    }.flowOn(Dispatchers.IO).catch {
        emit(
            Resource.ResourceError(exception=it)
        )
    }

    /**
     * Uses the same interface call as sendSignUpSignInOtp, so the two give the same result for the
     * same request.
     */
    suspend fun sendOtp(signUpSignInRequest:SignUpSignInRequest) = flow {
        val response = apiInterface.sendOTP(signUpSignInRequest)
        println(response)
        emit(
            Resource.ResourceSuccess(response)
        )
    }.flowOn(Dispatchers.IO).catch {
        emit(
            Resource.ResourceError(exception=it)
        )
    }

    /**
     * Registration needs no token; a server or network failure arrives as a ResourceError and not
     * as an exception.
     */
    suspend fun registerUser(registerUserRequest:RegisterUserRequest) = flow {
        val response = apiInterface.registerUser(registerUserRequest)
        println(response)
        emit(
            Resource.ResourceSuccess(response)
        )
    }.flowOn(Dispatchers.IO).catch {
        emit(
            Resource.ResourceError(exception=it)
        )
    }

    /**
     * Checks the OTP of the forgotten-password path, separately from verifyOtp, which uses a
     * different interface call.
     */
    suspend fun verifyForgetPasswordOtp(forgetPasswordVerifyOTPRequest: ForgetPasswordVerifyOTPRequest) = flow {
        val response = apiInterface.verifyForgetPasswordOTP(forgetPasswordVerifyOTPRequest)
        println(response)
        emit(
            Resource.ResourceSuccess(response)
        )
    }.flowOn(Dispatchers.IO).catch {
        emit(
            Resource.ResourceError(exception=it)
        )
    }

    /**
     * Verifies a sign-up or sign-in OTP without a token.
     */
    suspend fun verifyOtp(verifyOTPRequest:VerifyOTPRequest) = flow {
        val response = apiInterface.verifyOTP(verifyOTPRequest)
        println(response)
        emit(
            Resource.ResourceSuccess(response)
        )
    }.flowOn(Dispatchers.IO).catch {
        emit(
            Resource.ResourceError(exception=it)
        )
    }

    /**
     * This sends the same request as sendOtp, and a failure of the call is emitted as a
     * ResourceError in the same way.
     */
    suspend fun sendSignUpSignInOtp(signUpSignInRequest:SignUpSignInRequest) = flow {
        val response = apiInterface.sendOTP(signUpSignInRequest)
        println(response)
        emit(
            Resource.ResourceSuccess(response)
        )
    }.flowOn(Dispatchers.IO).catch {
        emit(
            Resource.ResourceError(exception=it)
        )
    }

    /**
     * The transaction model is sent with the token, and the outcome is wrapped in a Resource
     * exactly as the other calls are.
     */
    suspend fun doTransactionRequest(token:String,transactionRequestModel: TransactionRequestModel) = flow {

        val response = apiInterface.doTransactionRequest(token,transactionRequestModel)
        println(response)
        emit(
            Resource.ResourceSuccess(response)
        )
    }.flowOn(Dispatchers.IO).catch {
        // Written on one line but equal to the error branches above.
        emit(Resource.ResourceError(exception = it))
    }

    /**
     * Looks up the user for the forgotten-password path, with no token needed.
     */
    suspend fun detectUserForgetPassword(detectUserRequest: DetectUserRequest) = flow {
        val response = apiInterface.detectUserForgetPassword(detectUserRequest)
        println(response)
        emit(
            Resource.ResourceSuccess(response)
        )
    }.flowOn(Dispatchers.IO).catch {
        emit(
            Resource.ResourceError(exception=it)
        )
    }

    /**
     * Only the token is sent, and the list is emitted within a single ResourceSuccess.
     */
    suspend fun getAddedBankList(token:String) = flow {
        val response = apiInterface.getAddedBankList(token)
        println(response)
        emit(
            Resource.ResourceSuccess(response)
        )
    }.flowOn(Dispatchers.IO).catch {
        emit(
            Resource.ResourceError(exception=it)
        )
    }


    /**
     * hasKyc is forwarded unchanged as the second argument of the interface call.
     */
    suspend fun getKycDetails(token:String,hasKyc:Boolean) = flow {
            val response = apiInterface.getKycDetails(token,hasKyc)
            println(response)
            emit(
                Resource.ResourceSuccess(response)
            )
    }.flowOn(Dispatchers.IO).catch {
        emit(
            Resource.ResourceError(exception=it)
        )
    }

    /**
     * Loads the KYC document list with the token only.
     */
    suspend fun getKycDocumentList(token:String) = flow {
        val response = apiInterface.getKYCDocumentList(token)
        println(response)
        emit(
            Resource.ResourceSuccess(response)
        )
    }.flowOn(Dispatchers.IO).catch {
        emit(
            Resource.ResourceError(exception=it)
        )
    }

    /**
     * The one call here that takes no argument at all.
     */
    suspend fun loadTermAndConditionDesc() = flow {
        val response = apiInterface.loadTermAndConditionDesc()
        println(response)
        emit(
            Resource.ResourceSuccess(response)
        )
    }.flowOn(Dispatchers.IO).catch {
        emit(
            Resource.ResourceError(exception=it)
        )
    }



    /**
     * Fetches the profile data with the token; every failure is mapped to a ResourceError.
     */
    suspend fun getProfilePerDetData(token:String)= flow {
        val response = apiInterface.getProfilePerDetData(token)
        println(response)
        emit(
            Resource.ResourceSuccess(response)
        )
    }.flowOn(Dispatchers.IO).catch {
        emit(
            Resource.ResourceError(exception=it)
        )
    }

    /**
     * The preferred-number request is forwarded together with the token.
     */
    suspend fun updatePreNumCall(token: String, request: PreferNumCallRequest)= flow {
        val response = apiInterface.updatePreNumCall(token, request)
        println(response)
        emit(
            Resource.ResourceSuccess(response)
        )
    }.flowOn(Dispatchers.IO).catch {
        emit(
            Resource.ResourceError(exception=it)
        )
    }

    /**
     * Starts mobile verification from the profile screen, with the token attached.
     */
    suspend fun verifyMobileForProfile(token:String,verifyProMobNoRequest: VerifyProMobNoRequest)= flow {
        val response = apiInterface.verifyMobileForProfile(token,verifyProMobNoRequest)
        println(response)
        emit(
            Resource.ResourceSuccess(response)
        )
    }.flowOn(Dispatchers.IO).catch {
        emit(
            Resource.ResourceError(exception=it)
        )
    }

    /**
     * Checks the mobile OTP from the profile flow, using the token and the request.
     */
    suspend fun profileVerifyMobileOtp(token:String,profileVerifyOTPRequest: ProfileVerifyMobOTPRequest)= flow {
        val response = apiInterface.profileVerifyMobileOTP(token,profileVerifyOTPRequest)
        println(response)
        emit(
            Resource.ResourceSuccess(response)
        )
    }.flowOn(Dispatchers.IO).catch {
        emit(
            Resource.ResourceError(exception=it)
        )
    }

    /**
     * The email counterpart of profileVerifyMobileOtp, built the same way.
     */
    suspend fun profileVerifyEmailOtp(token:String,profileVerifyEmailOTPRequest: ProfileVerifyEmailOTPRequest)= flow {
        val response = apiInterface.profileVerifyEmailOTP(token,profileVerifyEmailOTPRequest)
        println(response)
        emit(
            Resource.ResourceSuccess(response)
        )
    }.flowOn(Dispatchers.IO).catch {
        emit(
            Resource.ResourceError(exception=it)
        )
    }

    /**
     * Asks the server to send a verification email; the collector receives that answer as a
     * ResourceSuccess.
     */
    suspend fun sendEmailForVerification(token:String,verifyEmailRequest: VerifyEmailRequest)= flow {
        val response = apiInterface.sendEmailForVerification(token,verifyEmailRequest)
        println(response)
        emit(
            Resource.ResourceSuccess(response)
        )
    }.flowOn(Dispatchers.IO).catch {
        emit(
            Resource.ResourceError(exception=it)
        )
    }

    /**
     * Maps to the interface method changePasswordProfile and, unlike changePassword, sends a
     * token.
     */
    suspend fun changeProfilePassword(token:String,request: ProfileChangePasswordRequest)= flow {
        val response = apiInterface.changePasswordProfile(token,request)
        println(response)
        emit(Resource.ResourceSuccess(response))
    }.flowOn(Dispatchers.IO).catch {
        emit(Resource.ResourceError(exception = it))
    }

    /**
     * Sets a password for the user identified by the token.
     */
    suspend fun setPassword(token:String, request: SetPasswordRequest)= flow {
        val response = apiInterface.setPassword(token,request)
        println(response)
        emit(Resource.ResourceSuccess(response))
    }.flowOn(Dispatchers.IO).catch {
        emit(Resource.ResourceError(exception = it))
    }

    /**
     * The RequestBody is built by the caller and sent without changes; this class does not add any
     * multipart parts.
     */
    suspend fun uploadKycDetails(token:String,requestBody: RequestBody)= flow {
        val response = apiInterface.uploadKYCDetails(token,requestBody)
        println(response)
        emit(Resource.ResourceSuccess(response))
    }.flowOn(Dispatchers.IO).catch {
        emit(Resource.ResourceError(exception = it))
    }

    /**
     * Same shape as uploadKycDetails, but the body goes to uploadSelfie.
     */
    suspend fun uploadSelfie(token:String,multipartBody: RequestBody)= flow {
        val response = apiInterface.uploadSelfie(token,multipartBody)
        println(response)
        emit(Resource.ResourceSuccess(response))
    }.flowOn(Dispatchers.IO).catch {
        emit(Resource.ResourceError(exception = it))
    }

    /**
     * The PAN document body is forwarded as the caller built it.
     */
    suspend fun uploadPanDetails(token:String,multipartBody: RequestBody)= flow {
        val response = apiInterface.uploadPanDetails(token,multipartBody)
        println(response)
        emit(Resource.ResourceSuccess(response))
    }.flowOn(Dispatchers.IO).catch {
        emit(Resource.ResourceError(exception = it))
    }

    /**
     * Reads back the PAN details for the token.
     */
    suspend fun getPanDetails(token:String)= flow {
        val response = apiInterface.getPanDetails(token)
        println(response)
        emit(Resource.ResourceSuccess(response))
    }.flowOn(Dispatchers.IO).catch {
        emit(Resource.ResourceError(exception = it))
    }

    /**
     * Reads back the stored selfie details for the token.
     */
    suspend fun getSelfieDetails(token:String)= flow {
        val response = apiInterface.getSelfieDetails(token)
        println(response)
        emit(Resource.ResourceSuccess(response))
    }.flowOn(Dispatchers.IO).catch {
        emit(Resource.ResourceError(exception = it))
    }

    /**
     * Returns the KYC status and wraps failures in the same way as the other calls.
     */
    suspend fun getKycStatus(token:String)= flow {
        val response = apiInterface.getKycStatus(token)
        println(response)
        emit(Resource.ResourceSuccess(response))
    }.flowOn(Dispatchers.IO).catch {
        emit(Resource.ResourceError(exception = it))
    }

    /**
     * The inner try catches every Throwable from the call and emits it as a ResourceError, as the
     * catch operator below does for the rest.
     */
    suspend fun loadAppInitialData()= flow {
        // Because this try already turns a thrown call into a ResourceError, a failed call yields
        // one error value and not two.
        try {
            val response = apiInterface.loadAppInitialData()
            println(response)
            emit(Resource.ResourceSuccess(response))
        }catch (ex:Throwable){
            emit(Resource.ResourceError(exception = ex))
        }

    }.flowOn(Dispatchers.IO).catch {
        emit(Resource.ResourceError(exception = it))
    }

    /**
     * Its values are the bare response, not a Resource, so the collector cannot tell a failure
     * from an empty result: both end the flow with no value.
     */
    suspend fun isTokenExpired(token:String)= flow {
        try {
            // Runs on Dispatchers.IO like the other calls, because the try sits inside the flow
            // block.
            val response = apiInterface.isTokenExpired(token)
            println(response)
            // Emitted unwrapped, so the collector gets exactly what the interface call returned.
            emit(response)
        }catch (ex:Throwable){
            // failures are ignored and the flow completes without a value
        }

    }.flowOn(Dispatchers.IO).catch {

    }

    /**
     * Only the order id is sent with the token. A failed status request is emitted as a
     * ResourceError.
     */
    suspend fun getPaymentStatus(token:String,orderId:String)= flow {
        // One status request is sent per collection; if the status must be checked again, the flow
        // has to be collected again.
        val response = apiInterface.getPaymentStatus(token,orderId)
        println(response)
        emit(Resource.ResourceSuccess(response))
    }.flowOn(Dispatchers.IO).catch {
        emit(Resource.ResourceError(exception = it))
    }


}
