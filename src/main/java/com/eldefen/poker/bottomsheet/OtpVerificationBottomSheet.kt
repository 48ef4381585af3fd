/*
 * Runs a bottom sheet where the user types a six-digit one-time code sent to a mobile number or
 * email address, then submits it or asks for a new one through PersonalDetailsViewModel. The
 * opening state comes from the fragment arguments: statusCode picks which layout parts are
 * visible, verifyType picks the Mobile or Email texts and calls, and resendDelay seeds the resend
 * countdown. Six text watchers move focus between the digit fields and enable the submit button
 * only through isOtpFilled. Four observed view-model states feed the handlers: a verification
 * result with code 200 shows the success layout and calls listener.onAction, while a resend
 * request answered with 200 sets otpSent and restarts the countdown from the server's
 * otpResendTime.
 */
package com.eldefen.poker.bottomsheet

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.eldefen.poker.StringResources
import com.eldefen.poker.StyleResources
import com.eldefen.poker.base.BaseResponse
import com.eldefen.poker.databinding.BottomSheetOtpBinding
import com.eldefen.poker.interfaces.SimpleActionListener
import com.eldefen.poker.model.VerifyEmailRequest
import com.eldefen.poker.model.VerifyEmailResponse
import com.eldefen.poker.model.VerifyProMobNoRequest
import com.eldefen.poker.model.VerifyProMobNoResponse
import com.eldefen.poker.network.Resource
import com.eldefen.poker.preference.AppPreferences
import com.eldefen.poker.utils.observe
import com.eldefen.poker.utils.ViewUtils
import com.eldefen.poker.view.fragments.PersonalDetailsViewModel
import java.text.DecimalFormat
import java.text.NumberFormat

/**
 * The fragment manager makes a shown sheet again (rotation, process restore) by its constructor
 * without arguments: the values below come back from its arguments; the tab that opened it sets
 * its [listener] again.
 */
class OtpVerificationBottomSheet() : BaseBottomSheet() {

    /**
     * Only the listener lives in the field; the other six values go into the arguments bundle, so
     * the getters below can read them back from the same keys. contactHint is stored but no getter
     * here reads it.
     */
    constructor(
        listener: SimpleActionListener,
        verifyType: String?,
        statusCode: Int?,
        statusMessage: String?,
        contact: String?,
        contactHint: String?,
        resendDelay: String?
    ) : this() {
        this.listener = listener
        arguments = bundleOf("verifyType" to verifyType, "statusCode" to statusCode, "statusMessage" to statusMessage,
            "contact" to contact, "contactHint" to contactHint, "resendDelay" to resendDelay)
    }

    /**
     * Called after a verification call returns code 200; while it is null, the safe call skips it.
     */
    var listener: SimpleActionListener? = null
    private val verifyType get() = arguments?.getString("verifyType")
    /**
     * get returns Any?, and the cast to Int? gives null when the key or the bundle is missing, so
     * none of the three status branches in onViewCreated runs and the layout keeps its XML
     * visibility.
     */
    private val statusCode get() = arguments?.get("statusCode") as Int?
    private val statusMessage get() = arguments?.getString("statusMessage")
    private val contact get() = arguments?.getString("contact")
    /**
     * Seconds as text; onViewCreated multiplies it by 1000 to start the countdown.
     */
    private val resendDelay get() = arguments?.getString("resendDelay")

    /**
     * Set in onViewCreated before any click listener is attached, so the click handlers can read
     * the "token" entry from it.
     */
    private lateinit var prefs: AppPreferences
    private var _binding: BottomSheetOtpBinding? = null

    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    /**
     * viewModels() scopes this view model to the sheet itself, so its state outlives a
     * configuration change of the sheet.
     */
    private val viewModel: PersonalDetailsViewModel by viewModels()
    /**
     * Becomes true only when a resend request is answered with 200; after that, onFinish keeps the
     * resend link hidden.
     */
    private var otpSent = false
    /** The running resend countdown; it sets this sheet's texts, so it ends with the sheet's view. */
    private var resendTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Apply transparent background style
        setStyle(STYLE_NORMAL, StyleResources.TransparentBackgroundDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetOtpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Cancelled before super so no later tick or finish writes to views that are being torn
        // down.
        resendTimer?.cancel()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        prefs = AppPreferences(requireContext())

        // Code 200 shows the entry form; 1000 and 1021 hide it and show statusMessage instead,
        // with the success or cross image shown only for 1000. Any other code leaves the XML
        // visibility as is.
        if (statusCode == 200) {
            binding.verifyMobileTxt.visibility = View.VISIBLE
            binding.mobileVerificationLayout.visibility = View.VISIBLE
            binding.successCrossLayout.visibility = View.GONE
        } else if (statusCode == 1000) {
            binding.verifyMobileTxt.visibility = View.GONE
            binding.mobileVerificationLayout.visibility = View.GONE
            binding.successCrossImage.visibility = View.VISIBLE
            binding.otpSubTitle.text = statusMessage
            binding.successCrossLayout.visibility = View.VISIBLE
        } else if (statusCode == 1021) {
            binding.verifyMobileTxt.visibility = View.GONE
            binding.mobileVerificationLayout.visibility = View.GONE
            binding.successCrossImage.visibility = View.GONE
            binding.otpSubTitle.text = statusMessage
            binding.successCrossLayout.visibility = View.VISIBLE
        }

        // The comparison is exact and case-sensitive; any other value keeps the XML texts, and the
        // resend and submit handlers then make no call.
        if (verifyType == "Mobile") {
            binding.verifyMobileTxt.text = getString(StringResources.verify_mobile_number)
            binding.oneTimeOtpTitle.text = getString(StringResources.one_time_pas_mob, contact)
        } else if (verifyType == "Email") {
            binding.verifyMobileTxt.text = getString(StringResources.verify_email_id)
            binding.oneTimeOtpTitle.text = getString(StringResources.one_time_pas_email, contact)
        }

        try {
            // For example, "30" becomes 30000 ms counted down in 1000 ms ticks; a non-numeric
            // string is caught below and no countdown starts.
            val delayMillis = resendDelay!!.toLong() * 1000 // Convert delay to milliseconds
            startResendTimer(delayMillis, 1000) // Start the resend timer with the delay
        } catch (e: NumberFormatException) {
            println("Conversion failed: ${e.message}")
        }

        binding.backIv.setOnClickListener { onBackClick() }
        binding.resendOtpTxt.setOnClickListener { onResendClick() }
        binding.dismiss.setOnClickListener { onDismissClick() }
        binding.cancelBtn.setOnClickListener { onCancelClick() }
        binding.submitBtn.setOnClickListener { onSubmitClick() }
        setupOtpInputWatchers()
    }

    /**
     * Ties each state to its handler: the two OTP states carry verification results, and the two
     * request states carry the results of asking for a new code.
     */
    override fun observeViewModel() {

        observe(viewModel.mobileOtpStateRef, ::handleVerifyOTPResult)

        observe(viewModel.emailOtpStateRef, ::handleVerifyEmailOTPResult)

        observe(viewModel.verifyProMobStateRef, ::handleVerifyMobNoResult)

        observe(viewModel.verifyEmailStateRef, ::handleVerifyEmailResult)
    }

    /**
     * Reads only resource.data, not the Resource subtype. A response with code 200 switches to the
     * success layout, 1006 or 1044 only shows the message, and anything else, including an
     * emission with no data, puts the entry form back.
     */
    private fun handleVerifyOTPResult(resource: Resource<BaseResponse>) {
        val response = resource.data
        if (response?.code == 200) {
            binding.mobileVerificationLayout.visibility = View.GONE
            binding.successCrossLayout.visibility = View.VISIBLE
            binding.successCrossImage.visibility = View.VISIBLE
            binding.verifyMobileTxt.visibility = View.VISIBLE
            binding.cancelBtn.visibility = View.GONE
            binding.otpSubTitle.text = getString(StringResources.otp_verified_successfully)
            listener?.onAction()
        } else if (response?.code == 1006 || response?.code == 1044) {
            // Shows the message and leaves the layout untouched, so the user can correct the
            // digits and submit again.
            Toast.makeText(requireContext(), response?.message, Toast.LENGTH_LONG).show()
        } else {
            binding.successCrossImage.visibility = View.GONE
            binding.verifyMobileTxt.visibility = View.VISIBLE
            binding.cancelBtn.visibility = View.VISIBLE
            binding.successCrossLayout.visibility = View.GONE
            binding.mobileVerificationLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Same flow as handleVerifyOTPResult, except that the success branch hides verifyMobileTxt
     * instead of showing it.
     */
    private fun handleVerifyEmailOTPResult(resource: Resource<BaseResponse>) {
        val response = resource.data
        if (response?.code == 200) {
            binding.mobileVerificationLayout.visibility = View.GONE
            binding.successCrossLayout.visibility = View.VISIBLE
            binding.successCrossImage.visibility = View.VISIBLE
            binding.verifyMobileTxt.visibility = View.GONE
            binding.cancelBtn.visibility = View.GONE
            binding.otpSubTitle.text = getString(StringResources.otp_verified_successfully)
            listener?.onAction()
        } else if (response?.code == 1006 || response?.code == 1044) {
            Toast.makeText(requireContext(), response?.message, Toast.LENGTH_LONG).show()
        } else {
            binding.successCrossImage.visibility = View.GONE
            binding.verifyMobileTxt.visibility = View.VISIBLE
            binding.cancelBtn.visibility = View.VISIBLE
            binding.successCrossLayout.visibility = View.GONE
            binding.mobileVerificationLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Loading shows the progress bar. A success with data hides it and acts on the code: 200
     * starts a new countdown, 1021 only shows the message, and other codes do nothing more. Any
     * other state only hides the progress bar.
     */
    private fun handleVerifyMobNoResult(resource: Resource<BaseResponse>) {
        Log.e("Status", resource.toString())
        when (resource) {
            is Resource.Loading -> {
                ViewUtils.show(binding.progressBar)
            }

            is Resource.ResourceSuccess -> {
                resource.data?.let { response ->
                    ViewUtils.hide(binding.progressBar)
                    when (response.code) {
                        200 -> {
                            otpSent = true
                            response.message?.let { showToast(it) }
                            // The cast expects a 200 response to carry a VerifyProMobNoResponse;
                            // any other type throws ClassCastException.
                            val data = response.data as VerifyProMobNoResponse
                            // The server's resend time is in seconds, so 60 becomes 60000 ms for
                            // the timer.
                            val delayMillis = data.otpResendTime!! * 1000
                            startResendTimer(delayMillis, 1000) // Start the resend timer with the delay
                        }

                        1021 -> {
                            response.message?.let { showToast(it) }
                        }
                    }
                }
            }

            else -> ViewUtils.hide(binding.progressBar)
        }
    }


    /**
     * Same flow as handleVerifyMobNoResult for the email request, except that codes 1044 and 1007
     * each show the server message.
     */
    private fun handleVerifyEmailResult(resource: Resource<BaseResponse>) {
        Log.e("Status", resource.toString())
        when (resource) {
            is Resource.Loading -> {
                ViewUtils.show(binding.progressBar)
            }

            is Resource.ResourceSuccess -> {
                resource.data?.let { response ->
                    ViewUtils.hide(binding.progressBar)
                    when (response.code) {
                        200 -> {
                            otpSent = true
                            response.message?.let { showToast(it) }
                            // The cast expects a 200 response to carry a VerifyEmailResponse; any
                            // other type throws ClassCastException.
                            val data = response.data as VerifyEmailResponse
                            val delayMillis = data.otpResendTime!! * 1000
                            startResendTimer(delayMillis, 1000) // Start the resend timer with the delay
                        }

                        1044 -> {
                            response.message?.let { showToast(it) }
                        }

                        1007 -> {
                            response.message?.let { showToast(it) }
                        }
                    }
                }
            }

            else -> ViewUtils.hide(binding.progressBar)
        }
    }

    /**
     * Checks the fields and sets the button state in one call. It returns true and enables submit
     * only when all six fields are non-empty; otherwise it disables submit and returns false.
     */
    fun isOtpFilled(): Boolean {
        return if (binding.et1.text.toString().isNotEmpty() &&
            binding.et2.text.toString().isNotEmpty() &&
            binding.et3.text.toString().isNotEmpty() &&
            binding.et4.text.toString().isNotEmpty() &&
            binding.et5.text.toString().isNotEmpty() &&
            binding.et6.text.toString().isNotEmpty()
        ) {
            // Enable the submit button if the form is valid
            binding.submitBtn.isEnabled = true
            binding.submitBtn.alpha = 1.0f
            true
        } else {
            // Disable the submit button
            disableSubmitButton()
            false
        }
    }

    /**
     * Half alpha marks the button as disabled.
     */
    private fun disableSubmitButton() {
        binding.submitBtn.isEnabled = false
        binding.submitBtn.alpha = 0.5f
    }


    /**
     * Every watcher follows one rule. When its field holds exactly one character, focus moves to
     * the next field and all six fields are checked again. Any other length, such as an empty
     * field after a delete, moves focus back one field and disables submit. The first field has no
     * field before it, and the sixth has none after it.
     */
    private fun setupOtpInputWatchers() {
        // Start with the first EditText focused
        binding.et1.requestFocus()

        binding.et1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Reads the field's full text rather than the changed part s, so the check is on
                // the whole field.
                if (binding.et1.text.toString().length == 1) {
                    binding.et2.requestFocus()
                    isOtpFilled()
                } else {
                    disableSubmitButton()
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.et2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (binding.et2.text.toString().length == 1) {
                    binding.et3.requestFocus()
                    isOtpFilled()
                } else {
                    binding.et1.requestFocus()
                    disableSubmitButton()
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.et3.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (binding.et3.text.toString().length == 1) {
                    binding.et4.requestFocus()
                    isOtpFilled()
                } else {
                    binding.et2.requestFocus()
                    disableSubmitButton()
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.et4.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (binding.et4.text.toString().length == 1) {
                    binding.et5.requestFocus()
                    isOtpFilled()
                } else {
                    binding.et3.requestFocus()
                    disableSubmitButton()
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.et5.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (binding.et5.text.toString().length == 1) {
                    binding.et6.requestFocus()
                    isOtpFilled()
                } else {
                    binding.et4.requestFocus()
                    disableSubmitButton()
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.et6.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (binding.et6.text.toString().length == 1) {
                    isOtpFilled()
                } else {
                    binding.et5.requestFocus()
                    disableSubmitButton()
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun onBackClick() {
        dismiss()
    }

    /**
     * Empties the six fields first and disables submit, then asks for a new code. The answer comes
     * back through the verifyProMobStateRef or verifyEmailStateRef handler.
     */
    private fun onResendClick() {
        clearOtpFields()
        if (verifyType == "Mobile") {
            viewModel.verifyProMobNo(
                prefs.getString("token"),
                VerifyProMobNoRequest(true, contact)
            )
        } else if (verifyType == "Email") {
            viewModel.verifyEmail(prefs.getString("token"), VerifyEmailRequest(contact))
        }
    }

    /**
     * Leaves the submit button disabled until the user fills all six fields again.
     */
    private fun clearOtpFields() {
        binding.et1.setText("")
        binding.et2.setText("")
        binding.et3.setText("")
        binding.et4.setText("")
        binding.et5.setText("")
        binding.et6.setText("")
        disableSubmitButton()
    }

    private fun onDismissClick() {
        dismiss()
    }

    private fun onCancelClick() {
        dismiss()
    }

    /**
     * Submit is enabled only after isOtpFilled has found all six fields non-empty. The joined
     * digits are converted with toInt before being sent with the stored token and the contact.
     */
    private fun onSubmitClick() {
        if (verifyType == "Mobile") {
            viewModel.verifyMobileOtp(
                prefs.getString("token"),
                contact,
                getOtpInput().toInt()
            )
        } else if (verifyType == "Email") {
            viewModel.verifyEmailOtp(
                prefs.getString("token"),
                contact,
                getOtpInput().toInt()
            )
        }
    }

    /**
     * Stores the new timer in resendTimer so onDestroyView can cancel it. Each tick hides the
     * resend link and shows the time left, adding a minutes part only when at least a minute
     * remains. For example, 90000 ms first ticks at about 89999 ms: min = 1 and sec = 29, shown as
     * "Resend OTP in 01:29m".
     */
    private fun startResendTimer(millisInFuture: Long, countDownInterval: Long) {
        resendTimer = object : CountDownTimer(millisInFuture, countDownInterval) {
            override fun onTick(millisUntilFinished: Long) {
                val f: NumberFormat = DecimalFormat("00")
                val hour = millisUntilFinished / 3600000 % 24
                val min = millisUntilFinished / 60000 % 60
                val sec = millisUntilFinished / 1000 % 60
                binding.resendOtpTxt.visibility = View.GONE
                // Below one minute, only the seconds are shown, e.g. "Resend OTP in 09s" with the
                // 00 format.
                if (min > 0) {
                    binding.didNotReceiveTxt.text =
                        "Resend OTP in ${f.format(min)}:${(f.format(sec))}m"
                } else {
                    binding.didNotReceiveTxt.text = "Resend OTP in ${(f.format(sec))}s"
                }
            }

            // The resend link comes back only if no resend request has succeeded yet (otpSent is
            // false); in both cases the text returns to the did-not-receive string.
            override fun onFinish() {
                if (otpSent) {
                    binding.resendOtpTxt.visibility = View.GONE
                } else {
                    binding.resendOtpTxt.visibility = View.VISIBLE
                }
                binding.didNotReceiveTxt.text = resources.getString(StringResources.did_not_receive_otp)
            }
        }.start()

    }

    /**
     * Joins the trimmed fields in order et1 to et6, so the first field supplies the leading digit.
     */
    private fun getOtpInput(): String {
        val otpDigit1 = binding.et1.text.toString().trim()
        val otpDigit2 = binding.et2.text.toString().trim()
        val otpDigit3 = binding.et3.text.toString().trim()
        val otpDigit4 = binding.et4.text.toString().trim()
        val otpDigit5 = binding.et5.text.toString().trim()
        val otpDigit6 = binding.et6.text.toString().trim()
        return otpDigit1 + otpDigit2 + otpDigit3 + otpDigit4 + otpDigit5 + otpDigit6
    }

    /**
     * Uses the hosting activity as the toast context.
     */
    private fun showToast(message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
    }

}
