/*
 * Lets a user start a password reset from a typed identifier in two network steps. A tap on the
 * get-OTP button asks the view model to detect the user, and a successful detect result makes the
 * activity call requestPasswordReset, whose result opens VerifyMobileNumberActivity. The flag
 * otpRequestPending is shared by the text watcher, onClick, onResume and both result handlers, and
 * blocks a new request while one is running or while the input is shorter than three characters.
 * Each failure path clears the flag and re-enables the button so the user can retry. A network
 * listener registered at creation reports back through the PairActionListener callbacks, and
 * WebEngage analytics run between onStart and onStop.
 */
package com.eldefen.poker.view

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.eldefen.poker.R
import com.eldefen.poker.StringResources
import com.eldefen.poker.base.BaseActivity
import com.eldefen.poker.base.BaseResponse
import com.eldefen.poker.databinding.ActivityForgetPasswordBinding
import com.eldefen.poker.interfaces.PairActionListener
import com.eldefen.poker.model.DetectUserResponse
import com.eldefen.poker.model.ForgetPasswordResponse
import com.eldefen.poker.network.Resource
import com.eldefen.poker.utils.AppConstants
import com.eldefen.poker.utils.GradientTextHelper
import com.eldefen.poker.utils.NetworkUtils
import com.eldefen.poker.utils.SystemHelper
import com.eldefen.poker.utils.hide
import com.eldefen.poker.utils.observe
import com.eldefen.poker.utils.show
import com.eldefen.poker.viewmodel.ForgetPasswordViewModel
import com.webengage.sdk.android.WebEngage
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ForgetPasswordActivity : Hilt_ForgetPasswordActivity(), View.OnClickListener, PairActionListener {

    // Binding and ViewModel
    private lateinit var binding: ActivityForgetPasswordBinding
    /**
     * Obtained through viewModels(), so it is scoped to this activity, survives configuration
     * changes and is the same instance handed to the layout below.
     */
    private val viewModel: ForgetPasswordViewModel by viewModels()

    // Class-level variables for OTP request data
    private var emailAddress = ""
    /**
     * Both contact fields are filled from the detect result and forwarded as extras; each stays
     * empty when its response text has no part after a colon.
     */
    private var phoneNumber = ""
    /**
     * When true, onClick starts no detect call. It is set while a request runs and whenever the
     * trimmed input is under three characters, and cleared on each failure and by the watcher or
     * onResume once the input is long enough.
     */
    private var otpRequestPending = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // DataBinding initialization
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forget_password)
        binding.viewModel = viewModel
        // Setting the lifecycle owner lets LiveData-bound expressions in the layout update while
        // the activity is active.
        binding.lifecycleOwner = this

        // UI Setup
        AppConstants.setStatusBarBlack(this)
        AppConstants.setNavigationBarBlack(this)
        applySignUpGradient()
        setClickListeners()

        addInputWatcher()
        // The network listener is registered only on API 26 and above, with this activity
        // receiving its callbacks as the PairActionListener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            SystemHelper.registerNetworkListener(this, this)
        }
    }

    private fun addInputWatcher(){
        binding.inputField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Reads the field itself and trims it, so surrounding spaces do not count: "  ab "
                // trims to "ab", length 2, which keeps the button disabled and the flag set.
                val typedLength = binding.inputField.text.toString().trim().length
                if (typedLength >= 3) {
                    binding.getOtpButton.isEnabled = true
                    binding.getOtpButton.alpha = 1.0f
                    otpRequestPending = false
                } else {
                    binding.getOtpButton.isEnabled = false
                    binding.getOtpButton.alpha = 0.5f
                    otpRequestPending = true
                }
                // Any edit hides the error left by a failed detect; INVISIBLE keeps its layout
                // space so the screen does not shift.
                binding.errorText.visibility = View.INVISIBLE
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * Routes detect results to handleUserDetectResult and reset results to handleSendOTPResult;
     * each handler receives the loading, success and error states.
     */
    override fun observeViewModel() {
        observe(viewModel.detectUserResult, ::handleUserDetectResult)
        observe(viewModel.resetResult, ::handleSendOTPResult)
    }

    private fun setClickListeners() {
        binding.getOtpButton.setOnClickListener(this)
        binding.signUpText.setOnClickListener(this)
        binding.backButton.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Matches on view ids, so a click from a view with any id other than these three does
        // nothing.
        when (v?.id) {
            R.id.tvGetOTP -> {
                if (NetworkUtils.isNetworkAvailable(this)) {
                    // Disabling the button and setting the flag before detectUser keeps repeated
                    // taps from sending duplicate detect calls; the result handlers undo both on
                    // failure.
                    if (!otpRequestPending) {
                        binding.getOtpButton.isEnabled = false
                        otpRequestPending = true
                        viewModel.detectUser()
                    }
                } else {
                    NetworkUtils.showNetworkError(this)
                }
            }
            R.id.tvSignUp -> {
                startActivity(Intent(this, SignUpActivity::class.java))
                // finish removes this screen, so backing out of sign-up does not return here.
                finish()
            }
            R.id.tvBack -> {
 // Goes through the dispatcher so registered back callbacks run before the default handling.
 onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    private fun handleUserDetectResult(resource: Resource<*>) {
        Log.e("Status", resource.toString())
        when (resource) {
            is Resource.Loading -> show(binding.progressBar)
            is Resource.ResourceSuccess -> {
                (resource.data as BaseResponse?)?.let { response ->
                    if (response.code != 200) {
                        // A non-200 detect result clears the flag and enables the button so another
                        // attempt is accepted.
                        otpRequestPending = false
                        binding.getOtpButton.isEnabled = true
                        hide(binding.progressBar)
                        binding.errorText.text = response.message
                        binding.errorText.visibility = View.VISIBLE
                    } else {
                        // A 200 code is taken to mean the data is a DetectUserResponse; the cast
                        // throws if the response carries another type.
                        val userId = (response.data as DetectUserResponse).userId
                        val email = (response.data as DetectUserResponse).email.toString()
                        val mobile = (response.data as DetectUserResponse).mobile.toString()
                        if (email.isNotEmpty()) {
                            val emailString: Array<String> = email.split(":").toTypedArray()
                            if(emailString.size>1){
                                emailAddress= emailString[1].trim().toString()
                            }
                        }
                        // The reset request depends only on a non-empty mobile; a response with an
                        // email but no mobile takes the else branch, which re-enables the button
                        // and shows a toast.
                        if (mobile.isNotEmpty()) {
                            val phoneString: Array<String> = mobile.split(":").toTypedArray()
                            if(phoneString.size>1){
                                phoneNumber= phoneString[1].trim().toString()
                            }
                            hide(binding.progressBar)
                            if (userId != null) {
                                // The app signature is sent with the user id and the raw input
                                // text, and the outcome arrives in handleSendOTPResult through
                                // resetResult.
                                val appSignature=AppConstants.getAppSignature(this)
                                viewModel.requestPasswordReset(userId,appSignature, binding.inputField.text.toString())
                            }
                        }else{
                            otpRequestPending = false
                            binding.getOtpButton.isEnabled = true
                            hide(binding.progressBar)
                            Toast.makeText(this,"Mobile Number deleted from database",Toast.LENGTH_LONG).show()
                        }
                    }
                }
            }
            is Resource.ResourceError -> {
                // A transport error restores the retry state and shows the shared network error
                // text inline, while handleSendOTPResult reports the same error as a toast.
                otpRequestPending = false
                binding.getOtpButton.isEnabled = true
                hide(binding.progressBar)
                binding.errorText.text = getString(StringResources.network_error)
                binding.errorText.visibility = View.VISIBLE
            }
            else -> {}
        }
    }

    /**
     * Handles requestPasswordReset results. Only an explicit 200 code navigates on, and on that
     * path the flag stays set and the button disabled until onResume recomputes them from the
     * input.
     */
    private fun handleSendOTPResult(resource: Resource<*>) {
        Log.e("Status", resource.toString())
        when (resource) {
            is Resource.Loading -> show(binding.progressBar)
            is Resource.ResourceSuccess -> {
                (resource.data as BaseResponse?)?.let { response ->
                    if (response.code != null && response.code == 200) {
                        hide(binding.progressBar)
                        navigateToVerifyMobile(response)
                    } else {
                        // The flag is cleared and the button enabled so the user can request the OTP
                        // again after a failed send.
                        otpRequestPending = false
                        binding.getOtpButton.isEnabled = true
                        hide(binding.progressBar)
                        // A failed response without a message only hides the progress bar and
                        // re-enables the button, with no toast.
                        response.message?.let { showToast(it) }
                    }
                }
            }
            is Resource.ResourceError -> {
                otpRequestPending = false
                binding.getOtpButton.isEnabled = true
                hide(binding.progressBar)
                showToast(getString(StringResources.network_error))
            }
            else -> {}
        }
    }

    /**
     * Copies the reset response fields into extras for the verification screen; each cast throws
     * if data is not a ForgetPasswordResponse.
     */
    private fun navigateToVerifyMobile(response: BaseResponse) {
        val intent = Intent(this, VerifyMobileNumberActivity::class.java)
        intent.putExtra("otpExpireTime", (response.data as ForgetPasswordResponse).otpExpireTime)
        intent.putExtra("attemptLeft", (response.data as ForgetPasswordResponse).attemptLeft)
        intent.putExtra("otpResendTime", (response.data as ForgetPasswordResponse).otpResendTime)
        intent.putExtra("userId", (response.data as ForgetPasswordResponse).userId.toString())
        intent.putExtra("userName", (response.data as ForgetPasswordResponse).userName)
        // mobile_number carries the view model's userInput value, while the reset call used the
        // field text directly; coming_from marks this flow as FORGET for the receiving screen.
        intent.putExtra("mobile_number", viewModel.userInput.get())
        intent.putExtra("coming_from", "FORGET")
        intent.putExtra("email_address", emailAddress)
        intent.putExtra("phone_number", phoneNumber)
        intent.putExtra("message", response.message)
        startActivity(intent)
    }

    private fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    private fun applySignUpGradient() {
        GradientTextHelper.applyGradientText(binding.signUpText)
    }

    override fun onResume() {
        super.onResume()
        // Checked on each resume, so the error also appears after returning from settings or
        // another screen.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            NetworkUtils.showNetworkError(this)
        }

        // Recomputes the button and flag from the current input because the success path leaves
        // both blocked: returning from verification with "abc" typed re-enables the button.
        val typedLength = binding.inputField.text.toString().trim().length
        if (typedLength >= 3) {
            otpRequestPending = false
            binding.getOtpButton.isEnabled = true // Set the desired enabled state
        } else {
            otpRequestPending = true
            binding.getOtpButton.isEnabled =
                false// Set the desired enabled state when length < 3
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with the listener registration made in onCreate.
        SystemHelper.unregisterNetworkListener(this)
    }

    /**
     * The two PairActionListener callbacks show the network dialog with false and true
     * respectively; SystemHelper decides which network event triggers each.
     */
    override fun onFirstAction() {
        SystemHelper.showNetworkDialog(this,false)
    }

    override fun onSecondAction() {
        SystemHelper.showNetworkDialog(this,true)
    }
    override fun onStart() {
        super.onStart()
        // Analytics start here and stop in onStop, so tracking covers only the time the screen is
        // visible.
        val webEngage = WebEngage.get()
        webEngage.analytics().start(this)
    }

    override fun onStop() {
        super.onStop()
        val webEngage = WebEngage.get()
        webEngage.analytics().stop(this)
    }

}
