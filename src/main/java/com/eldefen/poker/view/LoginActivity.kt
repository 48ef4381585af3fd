/*
 * Signs a user in either with a user name and password or by sending an OTP to a mobile number.
 * Clicks check the network and the input, then call the view model. Its loginResult and
 * signUpResult streams come back through handleLoginResult and handleSendOtpResult, which drive
 * the progress bar, the error text and navigation. A successful password login stores the session
 * in AppPreferences and replaces this screen with HomeActivity, while a sent OTP opens
 * VerifyMobileNumberActivity on top of it. The network listener lives from onCreate to onDestroy,
 * and WebEngage analytics follow onStart and onStop.
 */
package com.eldefen.poker.view

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.eldefen.poker.DrawableResources
import com.eldefen.poker.HomeActivity
import com.eldefen.poker.LayoutResources
import com.eldefen.poker.StringResources
import com.eldefen.poker.ViewIds
import com.eldefen.poker.base.BaseResponse
import com.eldefen.poker.databinding.ActivityLoginBinding
import com.eldefen.poker.interfaces.PairActionListener
import com.eldefen.poker.model.SignUpSignInResponse
import com.eldefen.poker.model.VerifyOTPResponse
import com.eldefen.poker.network.Resource
import com.eldefen.poker.preference.AppPreferences
import com.eldefen.poker.utils.AppConstants
import com.eldefen.poker.utils.GradientTextHelper
import com.eldefen.poker.utils.NetworkUtils
import com.eldefen.poker.utils.SystemHelper
import com.eldefen.poker.utils.hide
import com.eldefen.poker.utils.observe
import com.eldefen.poker.utils.show
import com.eldefen.poker.viewmodel.LoginViewModel
import com.webengage.sdk.android.WebEngage
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity(), View.OnClickListener, PairActionListener {

    private lateinit var binding: ActivityLoginBinding
    /**
     * Created on first access and kept in this activity's ViewModelStore, so it outlives a
     * configuration change.
     */
    private val viewModel: LoginViewModel by viewModels()
    private lateinit var preferences: AppPreferences
    /**
     * false means the password is masked; each eye tap flips it, and the field and the icon
     * follow.
     */
    private var passwordVisible = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutResources.activity_login)
        binding.viewModel = viewModel
        // Needed for the layout's LiveData bindings to update; without an owner they stay at their
        // first value.
        binding.lifecycleOwner = this
        AppConstants.setStatusBarBlack(this)
        AppConstants.setNavigationBarBlack(this)
        preferences = AppPreferences(this)
        setClickListeners()
        // Registered only from Android O upward, with this activity as the PairActionListener
        // whose two callbacks show the network dialog.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            SystemHelper.registerNetworkListener(this, this)
        }
    }

    override fun observeViewModel() {
        observe(viewModel.loginResult, ::handleLoginResult)
        observe(viewModel.signUpResult, ::handleSendOtpResult)
    }

    private fun setClickListeners() {
        binding.tvLoginViaUserName.setOnClickListener(this)
        binding.tvLoginViaOTP.setOnClickListener(this)
        binding.ivEyeIcon.setOnClickListener(this)
        binding.tvForgetPassword.setOnClickListener(this)
        binding.tvLogin.setOnClickListener(this)
        binding.tvGetOTP.setOnClickListener(this)
        binding.tvSignUp.setOnClickListener(this)
        GradientTextHelper.applyGradientText(binding.tvForgetPassword)
        GradientTextHelper.applyGradientText(binding.tvSignUp)
    }

    override fun onClick(v: View?) {
        // A null view has no id, so no branch runs.
        when (v?.id) {
            ViewIds.tvLoginViaUserName -> switchMode(viaOtp = false)
            ViewIds.tvLoginViaOTP -> switchMode(viaOtp = true)
            ViewIds.ivEyeIcon -> {
                passwordVisible = !passwordVisible
                binding.ivEyeIcon.setImageResource(if (passwordVisible) DrawableResources.eye_open else DrawableResources.eye_close)
                binding.etPassword.transformationMethod = if (passwordVisible) HideReturnsTransformationMethod.getInstance()
                    else PasswordTransformationMethod.getInstance()
                // Swapping the transformation method moves the cursor back to the start; this puts
                // it after the last character so typing continues at the end.
                binding.etPassword.setSelection(binding.etPassword.text.length)
            }
            ViewIds.tvForgetPassword -> startActivity(Intent(this, ForgetPasswordActivity::class.java))
            ViewIds.tvSignUp -> {
                startActivity(Intent(this, SignUpActivity::class.java))
                // Finished so that back from sign-up does not land on this screen.
                finish()
            }
            ViewIds.tvLogin -> {
                if (!NetworkUtils.isNetworkAvailable(this)) {
                    NetworkUtils.showNetworkError(this)
                } else if (binding.etUserName.text.isBlank() || binding.etPassword.text.isEmpty()) {
                    // Reached when the user name is blank (spaces alone count as empty) or the
                    // password is empty; a password of only spaces passes this check.
                    showError("Field can not be empty")
                } else {
                    viewModel.login()
                }
            }
            ViewIds.tvGetOTP -> {
                if (!NetworkUtils.isNetworkAvailable(this)) {
                    NetworkUtils.showNetworkError(this)
                } else if (binding.etMobileNumber.text.trim().length != 10) {
                    // Only the trimmed length is tested: " 9876543210 " trims to 10 characters and
                    // passes, while a number with a country code prefix fails.
                    showError("Enter a valid mobile number")
                } else {
                    // Sends the request with the app signature from AppConstants; the reply
                    // arrives through handleSendOtpResult.
                    viewModel.signUp(AppConstants.getAppSignature(this))
                }
            }
        }
    }

    private fun switchMode(viaOtp: Boolean) {
        binding.clLoginViaUserName.visibility = if (viaOtp) View.GONE else View.VISIBLE
        binding.clLoginViaOTP.visibility = if (viaOtp) View.VISIBLE else View.GONE
        // Clears any error left over from the other mode.
        hide(binding.tvErrorMsg)
    }

    /**
     * On code 200 the session keys HomeActivity reads are stored and Home opens; any other code
     * shows the server's message.
     */
    private fun handleLoginResult(resource: Resource<*>) {
        Log.e("Status", resource.toString())
        when (resource) {
            is Resource.Loading -> show(binding.progressBar)
            is Resource.ResourceSuccess -> {
                hide(binding.progressBar)
                // Null data hides the loader and shows nothing.
                val response = resource.data as BaseResponse? ?: return
                if (response.code == 200) {
                    val data = response.data as VerifyOTPResponse
                    preferences.putString("token", data.token.toString())
                    preferences.putString("user_id", data.userId.toString())
                    preferences.putString("user_name", data.userName.toString())
                    preferences.putString("user_email", data.email)
                    preferences.putString("user_pref_mobile_number", data.mobile)
                    preferences.putString("is_mobile_verified", data.isMobileVerified.toString())
                    preferences.putBoolean("havePassword", data.havePassword)
                    val intent = Intent(this, HomeActivity::class.java)
                    // If HomeActivity is already in the task, the activities above it are cleared.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(intent)
                    // Finished so that back from Home does not return to the login form.
                    finish()
                } else {
                    // A reply with no message changes nothing on screen.
                    response.message?.let { showError(it) }
                }
            }
            is Resource.ResourceError -> {
                hide(binding.progressBar)
                // Call failures show the generic network string, not any server text.
                showError(getString(StringResources.network_error))
            }
            else -> {}
        }
    }

    /** On code 200 the code was sent: the verify screen takes over in LOGIN mode. */
    private fun handleSendOtpResult(resource: Resource<*>) {
        Log.e("Status", resource.toString())
        when (resource) {
            is Resource.Loading -> show(binding.progressBar)
            is Resource.ResourceSuccess -> {
                hide(binding.progressBar)
                val response = resource.data as BaseResponse? ?: return
                if (response.code == 200) {
                    hide(binding.tvErrorMsg)
                    openVerifyMobile(response)
                } else {
                    response.message?.let { showError(it) }
                }
            }
            is Resource.ResourceError -> {
                hide(binding.progressBar)
                showError(getString(StringResources.network_error))
            }
            else -> {}
        }
    }

    private fun openVerifyMobile(response: BaseResponse) {
        // Takes the OTP timings, the attempts left and the user's identity from the reply and
        // hands them over as extras.
        val data = response.data as SignUpSignInResponse
        val intent = Intent(this, VerifyMobileNumberActivity::class.java)
        intent.putExtra("otpExpireTime", data.otpExpireTime)
        intent.putExtra("attemptLeft", data.attemptLeft)
        intent.putExtra("otpResendTime", data.otpResendTime)
        intent.putExtra("userId", data.userId.toString())
        intent.putExtra("userName", data.userName)
        intent.putExtra("isLogin", data.isLogin)
        // The number comes from the view model's signUpUserInput, not straight from
        // etMobileNumber.
        intent.putExtra("mobile_number", viewModel.signUpUserInput.get())
        intent.putExtra("message", response.message)
        intent.putExtra("coming_from", "LOGIN")
        // Unlike a successful login, this screen stays in the stack, so back from the verify
        // screen returns here.
        startActivity(intent)
    }

    private fun showError(message: String) {
        binding.tvErrorMsg.text = message
        show(binding.tvErrorMsg)
    }

    override fun onResume() {
        super.onResume()
        // Checked again on every return to the screen, so a connection lost in the background is
        // reported.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            NetworkUtils.showNetworkError(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate.
        SystemHelper.unregisterNetworkListener(this)
    }

    override fun onStart() {
        super.onStart()
        // Analytics run only while the screen is started; onStop ends them.
        WebEngage.get().analytics().start(this)
    }

    override fun onStop() {
        super.onStop()
        WebEngage.get().analytics().stop(this)
    }

    override fun onFirstAction() {
        // The two PairActionListener callbacks differ only in the flag passed to the network
        // dialog.
        SystemHelper.showNetworkDialog(this, false)
    }

    override fun onSecondAction() {
        SystemHelper.showNetworkDialog(this, true)
    }
}
