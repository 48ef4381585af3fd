/*
 * Builds a password-reset request from two data-bound text fields and sends it through the
 * repository. The text-change handlers replace the ObservableFields as the user types.
 * resetPassword reads their current values, fills a ChangeForgetPasswordRequest and streams the
 * repository's Resource states into resultData, which observers see through result.
 */
package com.eldefen.poker.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.eldefen.poker.base.BaseResponse
import com.eldefen.poker.base.BaseViewModel
import com.eldefen.poker.model.ChangeForgetPasswordRequest
import com.eldefen.poker.network.Resource
import com.eldefen.poker.repository.PokerApiRepository
import com.eldefen.poker.utils.AppConstants
import dagger.hilt.android.lifecycle.HiltViewModel
import java.math.BigInteger
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ResetPasswordViewModel @Inject constructor(private val repository: PokerApiRepository) :
    BaseViewModel() {

    private var passwordRequest: ChangeForgetPasswordRequest? = null
    var newPassword = ObservableField("")
        private set
    var confirmPassword = ObservableField("")
        private set

    private val resultData = MutableLiveData<Resource<BaseResponse>>()
    private val otherResultData = MutableLiveData<Resource<BaseResponse>>()

    fun resetPassword(userId: BigInteger, code: BigInteger) {
        passwordRequest = ChangeForgetPasswordRequest()
        with(passwordRequest!!) {
            // BigInteger.toString gives the decimal form, so a userId of 1234 is sent as "1234";
            // code is handled the same way.
            this.userId = userId.toString()
            this.clientName = "eldeFen"
            this.code = code.toString()
            // Both passwords are passed through AppConstants.hashString with "sha256", and only
            // its output is stored in the request.
            this.newPassword = AppConstants.hashString(this@ResetPasswordViewModel.newPassword.get().toString(), "sha256")
            this.confirmPassword = AppConstants.hashString(
                this@ResetPasswordViewModel.confirmPassword.get().toString(),
                "sha256"
            )
        }

        viewModelScope.launch {
            // Loading is posted before collecting, so the UI can show progress before the flow's
            // first emission.
            resultData.value = Resource.Loading()
            repository.changePassword(passwordRequest!!).collect {
                resultData.value = it
            }
        }
    }

    val result: LiveData<Resource<BaseResponse>>
        get() = resultData

    /**
     * The signature matches TextWatcher.onTextChanged so a layout can bind it, and only txt is
     * used. A new ObservableField replaces the old one, so resetPassword reads the latest text.
     */
    fun onConfirmPasswordChanged(txt: CharSequence, start: Int, before: Int, count: Int) {
        confirmPassword = ObservableField(txt.toString())
    }

    fun onNewPasswordChanged(txt: CharSequence, start: Int, before: Int, count: Int) {
        newPassword = ObservableField(txt.toString())
    }
}
