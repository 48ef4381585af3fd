/*
 * Runs the sign-up screen, where the user enters a mobile number and an optional referral code and
 * must accept the terms before asking for an OTP. On creation it binds the layout to
 * SignupViewModel, wires the listeners and opens the phone number hint picker, whose result fills
 * in the number. Text and checkbox listeners decide whether the Get OTP button is enabled and at
 * full or half opacity. Tapping it submits through the view model, and observers on signupResult
 * and termsResult then show the loader, show errors, open the verify screen with extras, or show
 * the terms sheet. The button state and the isSubmitting flag are written from several places, so
 * a change to one path must be checked against the others.
 */
package com.eldefen.poker.view

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.auth.api.credentials.HintRequest
import com.eldefen.poker.LayoutResources
import com.eldefen.poker.StringResources
import com.eldefen.poker.ViewIds
import com.eldefen.poker.base.BaseResponse
import com.eldefen.poker.databinding.SignupBindingBase
import com.eldefen.poker.interfaces.PairActionListener
import com.eldefen.poker.model.PageDescriptionDataModel
import com.eldefen.poker.model.SignUpSignInResponse
import com.eldefen.poker.network.Resource
import com.eldefen.poker.preference.AppPreferences
import com.eldefen.poker.utils.AppConstants
import com.eldefen.poker.utils.GradientTextHelper
import com.eldefen.poker.utils.LiveDataObserver
import com.eldefen.poker.utils.NetworkUtils
import com.eldefen.poker.utils.SystemHelper
import com.eldefen.poker.utils.ViewUtils
import com.eldefen.poker.view.bottomsheet.PageDescriptionBottomSheet
import com.eldefen.poker.viewmodel.SignupViewModel
import com.webengage.sdk.android.WebEngage
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Pattern

/**
 * Hilt entry point, so the view model is injected, and the activity itself serves as the click
 * handler for its views and as the PairActionListener.
 */
@AndroidEntryPoint
class SignUpActivity : Hilt_SignUpActivity(), View.OnClickListener, PairActionListener {
    /**
     * Scoped to this activity, so it outlives configuration changes and is shared with the
     * data-binding layout through setViewModel.
     */
    private val viewModel: SignupViewModel by viewModels()
    private lateinit var binding: SignupBindingBase
    /**
     * Set when a sign-up request starts and cleared on failure and in onResume; onClick checks it
     * so repeated taps send only one request.
     */
    private var isSubmitting = false
    /**
     * Gates whether validateMobileInput disables the button on short or empty input;
     * showReferralInput sets it to true.
     */
    private var isValidationEnabled = true
    private lateinit var preferences: AppPreferences
    /**
     * Returns true only for a non-empty number of at least 10 characters that passes
     * isValidPhoneNumber, and then it also hides the mobile error. On empty or short input it may
     * disable and dim the button, but a number that fails the pattern leaves the button as it was.
     */
    private fun validateMobileInput(): Boolean {
        return if (binding.etMobNo.text.isEmpty()) {
            if (isValidationEnabled) {
                binding.btRCGetOtp.isEnabled = false
                binding.btRCGetOtp.alpha = 0.5f
            }
            false
        } else if (binding.etMobNo.text.isNotEmpty() && binding.etMobNo.text.length < 10) {
            if (isValidationEnabled) {
                binding.btRCGetOtp.isEnabled = false
                binding.btRCGetOtp.alpha = 0.5f
            }
            false
        } else {
            if (isValidPhoneNumber()) {
                binding.tvErrorMobNo.visibility = View.GONE
                true
            } else {
                false
            }
        }
    }

    /**
     * Requires at least three characters, so "AB" returns false and "ABC" returns true. Empty or
     * short input also disables and dims the button as a side effect, and onTextChanged can
     * override that when the referral code is optional.
     */
    private fun validateReferralCode(): Boolean {
        return if (binding.etRefCode.text.isEmpty()) {
            binding.btRCGetOtp.isEnabled = false
            binding.btRCGetOtp.alpha = 0.5f
            false
        } else if (binding.etRefCode.text.isEmpty()) {
            true
        } else if (binding.etRefCode.text.length < 3) {
            binding.btRCGetOtp.isEnabled = false
            binding.btRCGetOtp.alpha = 0.5f
            false
        } else {
            true
        }
    }


    /**
     * Reads every server field from response.data, which must be a SignUpSignInResponse on a 200
     * code. The referral code and mobile number come from the view model's bound inputs, and
     * coming_from marks this as the sign-up path.
     */
    private fun openVerifyMobile(response: BaseResponse) {
        val intent = Intent(this@SignUpActivity, VerifyMobileNumberActivity::class.java)
        intent.putExtra(
            "otpExpireTime",
            (response.data as SignUpSignInResponse).otpExpireTime
        )
        intent.putExtra(
            "attemptLeft",
            (response.data as SignUpSignInResponse).attemptLeft
        )
        intent.putExtra(
            "otpResendTime",
            (response.data as SignUpSignInResponse).otpResendTime
        )
        intent.putExtra(
            "userId",
            (response.data as SignUpSignInResponse).userId.toString()
        )
        intent.putExtra(
            "userName",
            (response.data as SignUpSignInResponse).userName
        )
        intent.putExtra(
            "isLogin",
            (response.data as SignUpSignInResponse).isLogin
        )
        intent.putExtra("ref_code", viewModel.signupCodeInput?.get())
        intent.putExtra(
            "mobile_number",
            viewModel.userInput?.get()
        )
        intent.putExtra("message", response.message)
        intent.putExtra(
            "coming_from",
            "SIGNUP"
        )
        startActivity(intent)

    }

    /**
     * Asks Google Play services for the device's phone numbers. The chosen number is delivered to
     * onActivityResult under the same request code 2, and a send failure is only printed.
     */
    private fun requestPhoneHint() {
        try {
            val hintRequest = HintRequest.Builder()
                .setPhoneNumberIdentifierSupported(true)
                .build()

            val options = Credentials.getClient(this).getHintPickerIntent(hintRequest)
            // 2 is the request code of the phone number hint picker
            startIntentSenderForResult(
                options.intentSender,
                2,
                null,
                0,
                0,
                0,
                Bundle()
            )
        } catch (e: IntentSender.SendIntentException) {
            e.printStackTrace()
        }
    }

    /**
     * Hides the "have a referral code" row and shows the referral input in its place.
     */
    private fun showReferralInput() {
        isValidationEnabled = true
        binding.clRefCodeClick.visibility = View.GONE
        binding.clReferralCode.visibility = View.VISIBLE
        binding.etRefCode.visibility = View.VISIBLE
    }

    private fun showTermsSheet(pageDescriptionDataModel: PageDescriptionDataModel) {
        // Not cancelable, so the user must close it from inside the sheet.
        val bottomSheet = PageDescriptionBottomSheet(pageDescriptionDataModel)
        bottomSheet.isCancelable = false
        bottomSheet.show(supportFragmentManager, "TermAndConditionBS")
    }

    /**
     * Underlines the whole terms string, from index 0 to its length.
     */
    private fun setUnderlinedTerms(textView: TextView) {
        val text = SpannableString(getString(StringResources.terms_condition))

        val underline = UnderlineSpan()
        text.setSpan(underline, 0, text.length, 0)

        textView.text = text

    }

    /**
     * Must run after binding is set in onCreate. All four clickable views route to onClick, which
     * tells them apart by view id.
     */
    private fun setupListeners() {
        binding.clRefCodeClick.setOnClickListener(this)
        binding.tvRCShowTermCondition.setOnClickListener(this)
        binding.btLoginNow.setOnClickListener(this)
        binding.btRCGetOtp.setOnClickListener(this)

        GradientTextHelper.applyGradientText(binding.tvHaveRefCode)
        GradientTextHelper.applyGradientText(binding.tvRCShowTermCondition)
        setUnderlinedTerms(binding.tvRCShowTermCondition)

        // Plain text that capitalizes the first letter of each word.
        binding.etRefCode.inputType = android.text.InputType.TYPE_CLASS_TEXT or android.text.InputType.TYPE_TEXT_FLAG_CAP_WORDS


        // One watcher serves both the mobile and referral fields, so editing either one
        // re-evaluates the button.
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (validateMobileInput()
                    && binding.cbRCTermCondition.isChecked && isValidationEnabled.not()
                ) {
                    binding.btRCGetOtp.isEnabled = true
                    binding.btRCGetOtp.alpha = 1f
                    return
                }

                // Each validate call can itself change the button, and the branch taken here sets
                // the final state. For example, with a valid number, an empty referral code and
                // the box checked, validateReferralCode disables the button, the else-if branch
                // then re-enables it, so the referral code is effectively optional.
                if (validateMobileInput() && validateReferralCode()) {
                    if (binding.cbRCTermCondition.isChecked) {
                        // Keeps the referral cursor at the end after edits.
                        binding.etRefCode.setSelection(binding.etRefCode.text.length)
                        binding.btRCGetOtp.isEnabled = true
                        binding.btRCGetOtp.alpha = 1f
                    } else {
                        binding.btRCGetOtp.isEnabled = false
                        binding.btRCGetOtp.alpha = 0.5f
                    }
                } else if (validateMobileInput()) {
                    if (binding.cbRCTermCondition.isChecked) {
                        binding.btRCGetOtp.isEnabled = true
                        binding.btRCGetOtp.alpha = 1f
                    } else {
                        binding.btRCGetOtp.isEnabled = false
                        binding.btRCGetOtp.alpha = 0.5f
                    }
                } else {
                    binding.btRCGetOtp.isEnabled = false
                    binding.btRCGetOtp.alpha = 0.5f
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        }

        // When checked, the button gets full opacity only if the trimmed number is exactly 10
        // characters long.
        binding.cbRCTermCondition.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                if (binding.etMobNo.text.trim().length == 10) {
                    binding.btRCGetOtp.isEnabled = true
                    binding.btRCGetOtp.alpha = 1f
                } else {
                    binding.btRCGetOtp.isEnabled = true
                    binding.btRCGetOtp.alpha = 0.5f
                }
            } else {
                binding.btRCGetOtp.isEnabled = true
                binding.btRCGetOtp.alpha = 0.5f
            }
        }

        binding.etMobNo.addTextChangedListener(textWatcher)
        binding.etRefCode.addTextChangedListener(textWatcher)
    }

    /**
     * Builds the regex: an optional leading 0 or 91, then a digit from 6 to 9, then nine more
     * digits. Because the first match must equal the whole text, this acts as a full match:
     * 9876543210 passes, 5876543210 fails, and 09876543210 passes with the 0 prefix.
     */
    fun isValidPhoneNumber(): Boolean {
        var valid = false

        val expression = "(0|91)?[6-9][0-9]{9}"
        val inputString: CharSequence = binding.etMobNo.text.toString()
        val pattern = Pattern.compile(expression)
        val matcher = pattern.matcher(inputString)
        if (matcher.find() && matcher.group() == binding.etMobNo.text.toString()) {
            valid = true
        }
        return valid
    }

    /**
     * Each LiveData is tied to this activity's lifecycle and routed to its handler.
     */
    override fun observeViewModel() {
        LiveDataObserver.observe(this, viewModel.signupResult, ::handleSignupResult)
        LiveDataObserver.observe(
            this,
            viewModel.termsResult,
            ::handleTermAndConditionResult
        )
    }

    /**
     * Request code 2 is the hint picker started in requestPhoneHint.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1002: the hint picker found no phone numbers
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            val credentials = data?.getParcelableExtra<Credential>(Credential.EXTRA_KEY)

            // Drops the first three characters of the credential id, so +919876543210 becomes
            // 9876543210, and moves the cursor to the end.
            binding.etMobNo.setText(credentials!!.id.substring(3))
            binding.etMobNo.setSelection(credentials.id.substring(3).length)

        } else if (requestCode == 2 && resultCode == 1002) {
            Toast.makeText(this, "No phone numbers found", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * A null view gives a null id, which matches no branch.
     */
    override fun onClick(v: View?) {
        val id = v?.id
        if (id == ViewIds.clRefCodeClick) {
            showReferralInput()
        } else if (id == ViewIds.tvRCShowTermCondition) {
            viewModel.loadTermsAndConditions()
        } else if (id == ViewIds.btRCGetOtp) {
            if (NetworkUtils.isNetworkAvailable(this)) {
                // isSubmitting plus disabling the button blocks a second request from repeated
                // taps. Both are reset when the request fails and in onResume, so the button works
                // again after a failure or after returning from the verify screen.
                if (!isSubmitting && validateMobileInput()) {
                    // The terms box is checked only here, after the network and mobile checks
                    // pass. The referral code is not validated before submitting.
                    if (binding.cbRCTermCondition.isChecked) {
                        binding.btRCGetOtp.isEnabled = false
                        isSubmitting = true
                        // Passes the app signature along with the sign-up request.
                        viewModel.submitSignup(AppConstants.getAppSignature(this))
                    }
                }
            } else {
                NetworkUtils.showNetworkError(this)
            }
        } else if (id == ViewIds.btLoginNow) {
            // Finishes this screen so Back from login does not return to sign-up.
            startActivity(Intent(this, LoginActivity::class.java))
            this@SignUpActivity.finish()
        }
    }


    /**
     * Only code 200 opens the verify screen. Any other code shows its message both inline and as a
     * toast, and a null message shows nothing; a failed request shows the network error the same
     * way. Both let the user submit again.
     */
    private fun handleSignupResult(response: Resource<Any?>?) {
        // Logs every state the observer receives.
        Log.e("Status", response.toString())
        when (response) {
            is Resource.Loading -> {
                // The loader stays visible until a success or error state hides it.
                ViewUtils.show(binding.pbLoader)
            }
            is Resource.ResourceSuccess -> {
                if (response.getT() != null) {
                    if ((response.getT() as BaseResponse).code == 200) {
                        ViewUtils.hide(binding.pbLoader)
                        openVerifyMobile(response.getT() as BaseResponse)
                        ViewUtils.hide(binding.tvErrorMobNo)
                    } else {
                        ViewUtils.hide(binding.pbLoader)
                        isSubmitting = false
                        binding.btRCGetOtp.isEnabled = true
                        val error = (response.getT() as BaseResponse?)
                        error?.let {
                            it.message?.let { message ->
                                binding.tvErrorMobNo.text = message
                                ViewUtils.show(binding.tvErrorMobNo)
                                showToast(message)
                            }
                        }
                    }
                }
            }
            is Resource.ResourceError -> {
                ViewUtils.hide(binding.pbLoader)
                isSubmitting = false
                binding.btRCGetOtp.isEnabled = true
                binding.tvErrorMobNo.text = getString(StringResources.network_error)
                ViewUtils.show(binding.tvErrorMobNo)
                showToast(getString(StringResources.network_error))
            }
            else -> {

            }
        }
    }

    /**
     * This handles termsResult as wired in observeViewModel. On code 200, data must be a
     * PageDescriptionDataModel.
     */
    private fun handleTermAndConditionResult(response: Resource<Any?>?) {
        // Logs each terms state.
        Log.e("Status", response.toString())
        when (response) {
            is Resource.Loading -> {
                ViewUtils.show(binding.pbLoader)
            }
            is Resource.ResourceSuccess -> {
                if (response.getT() != null) {
                    if ((response.getT() as BaseResponse).code == 200) {
                        ViewUtils.hide(binding.pbLoader)
                        showTermsSheet((response.getT() as BaseResponse).data as PageDescriptionDataModel)
                    } else {
                        ViewUtils.hide(binding.pbLoader)
                        val error = (response.getT() as BaseResponse?)
                        error?.let {
                            it.message?.let { message ->
                                showToast(message)
                            }
                        }
                    }
                }
            }
            is Resource.ResourceError -> {
                ViewUtils.hide(binding.pbLoader)
                // A failed request shows the generic network error string.
                showToast(getString(StringResources.network_error))
            }
            else -> {

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates the layout through data binding; every later step reads binding.
        binding = DataBindingUtil.setContentView(this, LayoutResources.activity_signup)
        binding.setViewModel(viewModel)
        // Needed so LiveData bound in the layout updates with this activity's lifecycle.
        binding.lifecycleOwner = this
        AppConstants.setStatusBarBlack(this@SignUpActivity)
        AppConstants.setNavigationBarBlack(this)
        preferences = AppPreferences(this)
        setupListeners()
        // Runs last, once the number field exists for the hint result to fill.
        requestPhoneHint()
    }

    override fun onDestroy() {
        super.onDestroy()  
        // Undoes the registration made in onResume.
        SystemHelper.unregisterNetworkListener(this)
    }

    override fun onResume() {
        super.onResume()
        if (!NetworkUtils.isNetworkAvailable(this)) {
            NetworkUtils.showNetworkError(this)

        }
        isSubmitting = false
        binding.btRCGetOtp.isEnabled = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The network listener is registered only on API 26 and above, with this activity
            // passed as the context and as the second argument.
            SystemHelper.registerNetworkListener(this, this)
        }
    }

    override fun onStart() {
        super.onStart()
        // Analytics start and stop follow onStart and onStop, so tracking covers only the time the
        // screen is visible.
        WebEngage.get().analytics().start(this)

    }

    override fun onStop() {
        super.onStop()
        WebEngage.get().analytics().stop(this)

    }


    /**
     * Every toast on this screen uses the long duration.
     */
    private fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    /**
     * PairActionListener callbacks. Both show the network dialog and differ only in the flag they
     * pass.
     */
    override fun onFirstAction() {
        SystemHelper.showNetworkDialog(this, false)

    }

    override fun onSecondAction() {
        SystemHelper.showNetworkDialog(this, true)

    }

}
