/*
 * Runs the six-digit one-time-code screen that follows a login, sign-up or password-recovery
 * request. It reads the flow and timing from the launching Intent, fills six single-character
 * fields either by typing or from an SMS caught through the SMS Retriever API, and submits the
 * joined code through VerifyMobileViewModel. Results arrive on five LiveData streams, and each
 * handler toggles the progress bar, error text, resend link and submit button. A CountDownTimer
 * hides the resend link until the server-given delay runs out, while the shared flags resendLocked
 * and otpExpired decide whether a resend or an automatic submit may happen. A successful check
 * stores the session in AppPreferences and opens HomeActivity, or opens ResetPasswordActivity in
 * the recovery flow.
 */
package com.eldefen.poker.view

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import com.appsflyer.AFInAppEventType
import com.appsflyer.AppsFlyerLib
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.tasks.Task
import com.eldefen.poker.HomeActivity
import com.eldefen.poker.LayoutResources
import com.eldefen.poker.StringResources
import com.eldefen.poker.ViewIds
import com.eldefen.poker.base.BaseResponse
import com.eldefen.poker.databinding.ActivityMobileNumberVerifyBinding
import com.eldefen.poker.interfaces.PairActionListener
import com.eldefen.poker.model.ForgetPasswordResponse
import com.eldefen.poker.model.ForgetPasswordVerifyOTPResponse
import com.eldefen.poker.model.RegisterUserResponse
import com.eldefen.poker.model.SignUpSignInResponse
import com.eldefen.poker.model.VerifyOTPResponse
import com.eldefen.poker.network.Resource
import com.eldefen.poker.preference.AppPreferences
import com.eldefen.poker.utils.AppConstants
import com.eldefen.poker.utils.GradientTextHelper
import com.eldefen.poker.utils.LiveDataObserver
import com.eldefen.poker.utils.SmsBroadcastReceiver
import com.eldefen.poker.utils.SystemHelper
import com.eldefen.poker.utils.ViewUtils
import com.eldefen.poker.viewmodel.VerifyMobileViewModel
import com.webengage.sdk.android.WebEngage
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigInteger
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.UUID
import java.util.regex.Pattern

/**
 * The activity is its own click, SMS and PairActionListener callback, so every listener wired in
 * onCreate and the resend path points back to this one instance and its shared fields.
 */
@AndroidEntryPoint
class VerifyMobileNumberActivity : Hilt_VerifyMobileNumberActivity(), View.OnClickListener, SmsBroadcastReceiver.SmsListener,
    PairActionListener {

    /**
     * Compared only in onActivityResult against the incoming request code.
     */
    private val smsRequestCode = 200
    /**
     * Null until startSmsRetriever first runs; each resend swaps in a new instance.
     */
    private var smsReceiver: SmsBroadcastReceiver? = null
    /**
     * Tracks registration so unregisterSmsReceiver calls unregisterReceiver only while this flag
     * is true.
     */
    private var smsReceiverRegistered = false

    private lateinit var binding: ActivityMobileNumberVerifyBinding
    private val viewModel by viewModels<VerifyMobileViewModel>()

    private var mobileNumber = ""
    private var attemptsLeft = 0
    /**
     * Taken from the Intent or a resend response.
     */
    private var otpExpireTime = 0
    /**
     * Counted in seconds: prepareForTimerInterval multiplies it by 1000, so 30 gives a 30000 ms
     * countdown.
     */
    private var otpResendTime: Long = 0
    /**
     * Parsed from the "userId" string extra and ZERO when that extra is absent; sent with
     * verifyOtp, forgetPassword and verifyForgetPasswordOtp.
     */
    private var userId = BigInteger("0")
    private var userName = ""

    private lateinit var prefs: AppPreferences

    /**
     * Set to true only by a code 1036 verify response; while true, filling the sixth field
     * disables submit instead of auto-submitting.
     */
    private var otpExpired = false
    /**
     * While true, taps on tvResend are ignored. A resend tap sets it; it is cleared by onFinish
     * with attempts left or by a refused or failed resend.
     */
    private var resendLocked = false
    private var countDownTimer: CountDownTimer? = null
    /**
     * Holds the last code assembled by submitOtp or pulled from an SMS.
     */
    private var otpCode: String? = null
    /**
     * Random UUID from generateDeviceId, new for every activity instance; passed only on the
     * SIGNUP registration call.
     */
    private var deviceId: String = ""
    /**
     * Within LOGIN and SIGNUP, true routes a code to verifyOtp and false to registerUser.
     */
    private var isLogin = false
    private var refCode: String? = null
    /**
     * "LOGIN" and "SIGNUP" pick those flows; any other value, null included, is handled as
     * password recovery.
     */
    private var comingFrom: String? = null
    private var phoneNumber = ""
    private var emailAddress = ""
    private var message = ""

    /**
     * Each stream has its own handler. The register handler feeds straight into verifyOtp, so a
     * new user passes register, then verify, then HomeActivity.
     */
    override fun observeViewModel() {
        LiveDataObserver.observe(this, viewModel.getRegisterLiveData()) {
            handleRegisterUserResult(it)
        }
        LiveDataObserver.observe(this, viewModel.getVerifyOtpLiveData()) {
            handleVerifyOTPResult(it)
        }

        LiveDataObserver.observe(this, viewModel.getForgetVerifyLiveData()) {
            handleVerifyOTPForgetPasswordResult(it)
        }

        LiveDataObserver.observe(this, viewModel.getSignUpLiveData()) {
            handleResendOTPResult(it)
        }

        LiveDataObserver.observe(this, viewModel.getForgetPasswordLiveData()) {
            handleResendOTPForgetResult(it)
        }
    }

    /**
     * On code 200 it reads userId and tempOtp from RegisterUserResponse and calls verifyOtp with
     * isLogin false. The progress bar stays shown because that call reports back through
     * handleVerifyOTPResult. Other codes hide the bar and toast the server message.
     */
    private fun handleRegisterUserResult(result: Resource<*>) {
        Log.e("Status", result.toString())
        when (result) {
            is Resource.Loading -> {
                ViewUtils.show(binding.progressBar)
            }
            is Resource.ResourceSuccess -> {
                val response = result.data as BaseResponse?
                if (response != null) {
                    if (response.code != null && response.code == 200) {
                        // This local userId shadows the field; the field keeps its Intent value.
                        val userId = (response.data as RegisterUserResponse).userId
                        val tempOtp = (response.data as RegisterUserResponse).tempOtp.toString()
                        if (userId != null) {
                            viewModel.verifyOtp(false, userId, tempOtp)
                        }
                    } else {
                        ViewUtils.hide(binding.progressBar)
                        val baseResponse = result.data as BaseResponse?
                        if (baseResponse != null) {
                            baseResponse.message?.let { message -> showToast(message) }
                        }
                    }
                }
            }
            is Resource.ResourceError -> {
                ViewUtils.hide(binding.progressBar)
                showToast(getString(StringResources.network_error))
            }
            else -> {}
        }
    }

    /**
     * Three outcomes: 200 stores the session and leaves, 1036 resets the code fields and blocks
     * submission, and any other code shows the server message inline.
     */
    private fun handleVerifyOTPResult(result: Resource<*>) {
        Log.e("Status", result.toString())
        when (result) {
            is Resource.Loading -> {
                ViewUtils.show(binding.progressBar)
            }
            is Resource.ResourceSuccess -> {
                val response = result.data as BaseResponse?
                if (response != null) {
                    if (response.code != null && response.code == 200) {
                        // The LOGIN branch adds nothing. SIGNUP logs an AppsFlyer
                        // COMPLETE_REGISTRATION event with the user id and the city and country
                        // saved in prefs. Recovery flows skip analytics.
                        if (comingFrom == "LOGIN") {
                        } else if (comingFrom == "SIGNUP") {
                            val params = HashMap<String, Any>()
                            params["af_customer_user_id"] = (response.data as VerifyOTPResponse).userId.toString()
                            params["af_city"] = prefs.getString("city").toString()
                            params["af_country"] = prefs.getString("country").toString()
                            AppsFlyerLib.getInstance().logEvent(
                                this@VerifyMobileNumberActivity.applicationContext,
                                AFInAppEventType.COMPLETE_REGISTRATION, params
                            )
                        }
                        ViewUtils.hide(binding.progressBar)
                        ViewUtils.hide(binding.tvError)
                        // The session values go into prefs before HomeActivity starts, so they are
                        // written by the time it is created.
                        prefs.putString("user_name", (response.data as VerifyOTPResponse).userName.toString())
                        prefs.putString("token", (response.data as VerifyOTPResponse).token.toString())
                        prefs.putString("user_id", (response.data as VerifyOTPResponse).userId.toString())
                        prefs.putBoolean("havePassword", (response.data as VerifyOTPResponse).havePassword)
                        prefs.putString("is_mobile_verified", (response.data as VerifyOTPResponse).isMobileVerified.toString())
                        val intent = Intent(this@VerifyMobileNumberActivity, HomeActivity::class.java)
                        // CLEAR_TOP removes activities above an existing HomeActivity in the task;
                        // finish() removes this screen too, so back does not return here.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        startActivity(intent)
                        finish()
                    } else if (response.code != null && response.code == 1036) {
                        // Code 1036: clear the OTP fields and block submission
                        countDownTimer?.cancel()
                        ViewUtils.hide(binding.progressBar)
                        ViewUtils.hide(binding.tvError)
                        // Stays true until a resend tap, so retyping six digits cannot auto-submit
                        // in the meantime.
                        otpExpired = true
                        // Each clear runs that field's watcher down its empty branch, which
                        // disables submit and moves focus back one field; the requestFocus below
                        // then leaves the cursor on the first field.
                        binding.etOtp1.setText("")
                        binding.etOtp2.setText("")
                        binding.etOtp3.setText("")
                        binding.etOtp4.setText("")
                        binding.etOtp5.setText("")
                        binding.etOtp6.setText("")
                        binding.etOtp1.requestFocus()
                        disableSubmitButton()
                        response.message?.let {
                            ViewUtils.show(binding.tvError)
                            binding.tvError.text = it
                        }
                    } else {
                        // Any other rejection clears otpExpired, so a corrected code typed into
                        // the fields submits by itself again.
                        otpExpired = false
                        ViewUtils.hide(binding.progressBar)
                        response.message?.let {
                            ViewUtils.show(binding.tvError)
                            binding.tvError.text = it
                        }
                    }
                }
            }
            is Resource.ResourceError -> {
                // The typed digits are kept, so the user can retry by editing any field.
                ViewUtils.hide(binding.progressBar)
                ViewUtils.show(binding.tvError)
                binding.tvError.text = getString(StringResources.network_error)
            }
            else -> {}
        }
    }

    /**
     * A 200 opens ResetPasswordActivity without finishing this screen, so back returns here.
     * Failures appear both inline and as a toast.
     */
    private fun handleVerifyOTPForgetPasswordResult(result: Resource<*>) {
        Log.e("Status", result.toString())
        when (result) {
            is Resource.Loading -> {
                ViewUtils.show(binding.progressBar)
            }
            is Resource.ResourceSuccess -> {
                val response = result.data as BaseResponse?
                if (response != null) {
                    if (response.code != null && response.code == 200) {
                        ViewUtils.hide(binding.progressBar)
                        ViewUtils.hide(binding.tvError)

                        navigateToResetPassword(response.data as ForgetPasswordVerifyOTPResponse)
                    } else {
                        otpExpired = false
                        ViewUtils.hide(binding.progressBar)
                        response.message?.let {
                            ViewUtils.show(binding.tvError)
                            binding.tvError.text = it
                            showToast(it)
                        }
                    }
                }
            }
            is Resource.ResourceError -> {
                ViewUtils.hide(binding.progressBar)
                ViewUtils.show(binding.tvError)
                binding.tvError.text = getString(StringResources.network_error)
                showToast(getString(StringResources.network_error))
            }
            else -> {}
        }
    }

    /**
     * Both values are passed as strings under the keys "userId" and "systemCode".
     */
    private fun navigateToResetPassword(data: ForgetPasswordVerifyOTPResponse) {
        val intent = Intent(this@VerifyMobileNumberActivity, ResetPasswordActivity::class.java)
        intent.putExtra("userId", data.userId.toString())
        intent.putExtra("systemCode", data.systemCode.toString())
        startActivity(intent)
    }

    /**
     * Handles the signUp stream, which the resend tap uses for the LOGIN and SIGNUP flows.
     */
    private fun handleResendOTPResult(result: Resource<*>) {
        Log.e("Status", result.toString())
        when (result) {
            is Resource.Loading -> {
                ViewUtils.show(binding.progressBar)
            }
            is Resource.ResourceSuccess -> {
                val response = result.data as BaseResponse?
                if (response != null) {
                    if (response.code != null && response.code == 200) {
                        ViewUtils.hide(binding.progressBar)
                        // handleSignUpResponse reads the new timing and restarts the countdown.
                        handleSignUpResponse(response)
                    } else {
                        // No new countdown starts, so the resend link is unlocked again here.
                        ViewUtils.hide(binding.progressBar)
                        resendLocked = false
                        binding.tvResend.isEnabled = true
                        val baseResponse = result.data as BaseResponse?
                        if (baseResponse != null) {
                            baseResponse.message?.let { message -> showToast(message) }
                        }
                    }
                }
            }
            is Resource.ResourceError -> {
                ViewUtils.hide(binding.progressBar)
                resendLocked = false
                binding.tvResend.isEnabled = true
                showToast(getString(StringResources.network_error))
            }
            else -> {}
        }
    }

    /**
     * The recovery counterpart of handleResendOTPResult, fed by the forgetPassword stream.
     */
    private fun handleResendOTPForgetResult(result: Resource<*>) {
        Log.e("Status", result.toString())
        when (result) {
            is Resource.Loading -> {
                ViewUtils.show(binding.progressBar)
            }
            is Resource.ResourceSuccess -> {
                val response = result.data as BaseResponse?
                if (response != null) {
                    if (response.code != null && response.code == 200) {
                        ViewUtils.hide(binding.progressBar)
                        // handleForgetPasswordResponse reads the new timing and restarts the
                        // countdown.
                        handleForgetPasswordResponse(response)
                    } else {
                        ViewUtils.hide(binding.progressBar)
                        resendLocked = false
                        binding.tvResend.isEnabled = true
                        val baseResponse = result.data as BaseResponse?
                        if (baseResponse != null) {
                            baseResponse.message?.let { message -> showToast(message) }
                        }
                    }
                }
            }
            is Resource.ResourceError -> {
                ViewUtils.hide(binding.progressBar)
                resendLocked = false
                binding.tvResend.isEnabled = true
                showToast(getString(StringResources.network_error))
            }
            else -> {}
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            ViewIds.tvChange -> {
                // tvChange and tvBack both go through the back dispatcher, returning to the screen
                // that launched this one.
                this@VerifyMobileNumberActivity.onBackPressedDispatcher.onBackPressed()
            }
            ViewIds.tvResend -> {
                if (!resendLocked) {
                    viewModel.setResendFlag(ObservableField(true))
                    if (comingFrom == "LOGIN" || comingFrom == "SIGNUP") {
                        // comingFrom is non-null here because it has just matched "LOGIN" or
                        // "SIGNUP". Both flows reuse signUp to ask for a new code, passing the app
                        // signature from AppConstants.
                        viewModel.signUp(mobileNumber, AppConstants.getAppSignature(this@VerifyMobileNumberActivity), comingFrom!!)
                    } else {
                        // Recovery flows request the new code by userId instead of by mobile
                        // number.
                        viewModel.forgetPassword(userId, AppConstants.getAppSignature(this@VerifyMobileNumberActivity))
                    }

                    // A fresh retriever session and receiver are set up before the resent SMS can
                    // arrive, since onSmsReceived unregisters the receiver after the previous
                    // message.
                    startSmsRetriever()
                    registerSmsReceiver()
                    resendLocked = true
                    otpExpired = false
                    ViewUtils.hide(binding.tvError)
                    // The link stays disabled until the new countdown's onFinish, which runs once
                    // handleSignUpResponse or handleForgetPasswordResponse starts the timer, or
                    // until the server refuses the resend or cannot be reached.
                    binding.tvResend.isEnabled = false
                    // The clears below run the watchers' empty branches, which turn submit off
                    // again until all six fields hold text.
                    enableSubmitButton()
                    binding.etOtp1.setText("")
                    binding.etOtp2.setText("")
                    binding.etOtp3.setText("")
                    binding.etOtp4.setText("")
                    binding.etOtp5.setText("")
                    binding.etOtp6.setText("")
                    binding.etOtp1.requestFocus()
                }
            }
            ViewIds.tvOTPVerify -> submitOtp()
            ViewIds.tvBack -> {
                this@VerifyMobileNumberActivity.onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    /**
     * Order matters: the binding must exist before any view access, getIntentData must run before
     * messageAndDeviceId and the timer read comingFrom, message and otpResendTime, and
     * startSmsRetriever creates smsReceiver before onResume registers it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutResources.activity_mobile_number_verify)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        AppConstants.setStatusBarBlack(this@VerifyMobileNumberActivity)
        AppConstants.setNavigationBarBlack(this@VerifyMobileNumberActivity)

        prefs = AppPreferences(this@VerifyMobileNumberActivity)

        startSmsRetriever()

        getIntentData()
        messageAndDeviceId()

        prepareForTimerInterval(otpResendTime, 1000)

        applyClickEvent()

        setupOtpWatchers()

        // The network listener is registered only on API 26 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            SystemHelper.registerNetworkListener(this, this)
        }

        // Assigned last because only submitOtp reads it.
        deviceId = generateDeviceId()
    }

    override fun onStart() {
        super.onStart()
        // WebEngage analytics tracking is tied to the visible span between onStart and onStop.
        WebEngage.get().analytics().start(this@VerifyMobileNumberActivity)
    }

    override fun onStop() {
        super.onStop()
        WebEngage.get().analytics().stop(this@VerifyMobileNumberActivity)
    }

    override fun onDestroy() {
        super.onDestroy()
        // This releases the listener registered in onCreate, the SMS receiver and the countdown.
        SystemHelper.unregisterNetworkListener(this)
        unregisterSmsReceiver()
        countDownTimer?.cancel()
    }

    /**
     * Extras read as String? and passed through toString() give the text "null" when missing; for
     * example, with no "message" extra, tvMessage shows "null".
     */
    private fun getIntentData() {
        mobileNumber = (intent.getStringExtra("mobile_number") as String?).toString()
        otpExpireTime = intent.getIntExtra("otpExpireTime", 0)
        attemptsLeft = intent.getIntExtra("attemptLeft", 0)
        // A missing extra gives 0, so the first countdown has zero length and goes straight to
        // onFinish.
        otpResendTime = intent.getLongExtra("otpResendTime", 0)
        // A non-numeric "userId" extra makes the BigInteger constructor throw
        // NumberFormatException.
        userId = intent.getStringExtra("userId")?.let { BigInteger(it) } ?: BigInteger.ZERO
        userName = (intent.getStringExtra("userName") as String?).toString()
        isLogin = intent.getBooleanExtra("isLogin", false)
        comingFrom = intent.getStringExtra("coming_from")
        phoneNumber = (intent.getStringExtra("phone_number") as String?).toString()
        emailAddress = (intent.getStringExtra("email_address") as String?).toString()
        message = (intent.getStringExtra("message") as String?).toString()
        refCode = intent.getStringExtra("ref_code")
    }

    /**
     * Every flow shows the message extra as given.
     */
    private fun messageAndDeviceId() {
        if (comingFrom == "LOGIN") {
            binding.tvMessage.text = message
        } else if (comingFrom == "SIGNUP") {
            binding.tvMessage.text = message
        } else {
            binding.tvMessage.text = message
        }

        // A stored but blank session id is replaced with the Android ID
        if (AppConstants.sessionId?.trim()?.isEmpty() == true) {
            AppConstants.sessionId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        }
    }

    /**
     * All four clickable views route to onClick; the gradient is applied to the three text links.
     */
    private fun applyClickEvent() {
        binding.tvChange.setOnClickListener(this)
        binding.tvResend.setOnClickListener(this)
        binding.tvOTPVerify.setOnClickListener(this)
        binding.tvBack.setOnClickListener(this)

        GradientTextHelper.applyGradientText(binding.tvBack)
        GradientTextHelper.applyGradientText(binding.tvResend)
        GradientTextHelper.applyGradientText(binding.tvChange)
    }

    /**
     * millisToGo arrives in seconds and is converted here: 45 becomes a 45000 ms timer ticking
     * every 1000 ms. The new timer replaces the countDownTimer reference that onDestroy and the
     * 1036 branch cancel.
     */
    private fun prepareForTimerInterval(millisToGo: Long, delay: Long) {
        countDownTimer = OtpCountDownTimer(millisToGo * 1000, delay).start()
    }

    override fun onResume() {
        super.onResume()
        // Registration repeats on every resume; onSmsReceived removes it after the first matching
        // broadcast.
        registerSmsReceiver()
    }

    /**
     * On API 33 and above, registerReceiver needs an explicit export flag. The broadcast comes
     * from Play services, so the receiver is exported but limited by SmsRetriever.SEND_PERMISSION
     * to senders holding that permission.
     */
    private fun registerSmsReceiver() {
        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(smsReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null, Context.RECEIVER_EXPORTED)
        } else {
            registerReceiver(smsReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null)
        }
        smsReceiverRegistered = true
    }

    private fun unregisterSmsReceiver() {
        if (smsReceiverRegistered) unregisterReceiver(smsReceiver)
        // The flag is cleared even if nothing was registered, so repeated calls do nothing.
        smsReceiverRegistered = false
    }

    /**
     * A retriever timeout only logs; the fields stay open for manual entry.
     */
    override fun onTimeout() {
        Log.e("Error", "OTP failed")
    }

    /**
     * Takes the first run of six digits in the SMS text. For "code 482913 valid", the fields get
     * 4, 8, 2, 9, 1 and 3 in order. Filling the sixth field fires its watcher, which submits
     * unless otpExpired is set. With seven digits, only the first six are used.
     */
    override fun onSmsReceived(message: String) {
        Log.e("OTP123", "SMS received")
        val pattern = Pattern.compile("\\d{6}")
        val matcher = pattern.matcher(message)
        if (matcher.find()) {
            val otp = matcher.group(0)
            Log.e("OTP", "OTP extracted from SMS")
            otpCode = otp
            val otpArray = otp.toCharArray().map { it.toString() }
            binding.etOtp1.setText(otpArray[0])
            binding.etOtp2.setText(otpArray[1])
            binding.etOtp3.setText(otpArray[2])
            binding.etOtp4.setText(otpArray[3])
            binding.etOtp5.setText(otpArray[4])
            binding.etOtp6.setText(otpArray[5])
        }
        // Runs whether or not a code was found, so later SMS go unheard until startSmsRetriever
        // and registerSmsReceiver run again.
        unregisterSmsReceiver()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK result carrying data for request code 200 is read, and its
        // EXTRA_SMS_MESSAGE is passed on.
        if (requestCode == smsRequestCode && resultCode == RESULT_OK && data != null) {
            val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
            extractOtpFromSms(message)
        }
    }

    /**
     * The empty alternative in the pattern lets it match at any position, like a plain six-digit
     * search. A match is only logged; the fields are not touched.
     */
    private fun extractOtpFromSms(message: String?) {
        val pattern = Pattern.compile("(|^)\\d{6}")
        val matcher = pattern.matcher(message)
        if (matcher.find()) {
            Log.e("OTP", "OTP found in SMS")
        }
    }

    private fun startSmsRetriever() {
        // Each call replaces smsReceiver with a fresh instance wired to this activity as its
        // listener; the one it replaces is unregistered and stops handing SMS on.
        unregisterSmsReceiver()
        // Detaching the old instance's listener means a late broadcast to it cannot reach this
        // activity.
        smsReceiver?.listener = null
        smsReceiver = SmsBroadcastReceiver()
        smsReceiver?.listener = this
        val client = SmsRetriever.getClient(this)
        // Neither outcome of starting the retriever changes any state; manual entry works either
        // way.
        val task: Task<Void> = client.startSmsRetriever()
        task.addOnSuccessListener {}
        task.addOnFailureListener { e: Exception ->
        }
    }

    /**
     * Each watcher moves focus forward when its field holds one character and calls submitOtp,
     * which sends only once all six fields hold text. When a field empties, focus moves back one
     * field, except on the first and sixth fields, which keep it.
     */
    private fun setupOtpWatchers() {
        binding.etOtp1.requestFocus()
        binding.etOtp1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                val length = binding.etOtp1.text.toString().length
                // Any length other than one, including the empty field left by a delete, disables
                // submit.
                if (length == 1) {
                    binding.etOtp2.requestFocus()
                    submitOtp()
                } else {
                    disableSubmitButton()
                }
            }

            override fun afterTextChanged(charSequence: Editable) {

            }
        })

        binding.etOtp2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                val length = binding.etOtp2.text.toString().length
                if (length == 1) {
                    binding.etOtp3.requestFocus()
                    submitOtp()
                } else {
                    // After a deletion empties this field, the cursor returns to the previous one
                    // so digits can be erased backwards.
                    binding.etOtp1.requestFocus()
                    disableSubmitButton()
                }
            }

            override fun afterTextChanged(charSequence: Editable) {

            }
        })


        binding.etOtp3.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                val length = binding.etOtp3.text.toString().length
                if (length == 1) {
                    binding.etOtp4.requestFocus()
                    submitOtp()
                } else {
                    binding.etOtp2.requestFocus()
                    disableSubmitButton()
                }
            }

            override fun afterTextChanged(charSequence: Editable) {

            }
        })

        binding.etOtp4.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                val length = binding.etOtp4.text.toString().length
                if (length == 1) {
                    binding.etOtp5.requestFocus()
                    submitOtp()
                } else {
                    binding.etOtp3.requestFocus()
                    disableSubmitButton()
                }
            }

            override fun afterTextChanged(charSequence: Editable) {

            }
        })

        binding.etOtp5.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                val length = binding.etOtp5.text.toString().length
                if (length == 1) {
                    binding.etOtp6.requestFocus()
                    submitOtp()
                } else {
                    binding.etOtp4.requestFocus()
                    disableSubmitButton()
                }
            }

            override fun afterTextChanged(charSequence: Editable) {

            }
        })

        binding.etOtp6.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                // The sixth field keeps focus in every branch; otpExpired alone decides whether a
                // full entry submits.
                if (binding.etOtp6.text.toString().length == 1) {
                    if (!otpExpired) {
                        binding.etOtp6.requestFocus()
                        submitOtp()
                    } else {
                        binding.etOtp6.requestFocus()
                        disableSubmitButton()
                    }
                } else {
                    binding.etOtp6.requestFocus()
                    disableSubmitButton()
                }
            }

            override fun afterTextChanged(charSequence: Editable) {

            }
        })
    }

    /**
     * validateOtpInput also sets the button state. Routing: LOGIN or SIGNUP with isLogin calls
     * verifyOtp; LOGIN without it calls registerUser with an empty device id; SIGNUP without it
     * passes deviceId; every other flow calls verifyForgetPasswordOtp with userId.
     */
    private fun submitOtp() {
        if (validateOtpInput()) {
            val otpDigit1: String = binding.etOtp1.text.toString().trim()
            val otpDigit2: String = binding.etOtp2.text.toString().trim()
            val otpDigit3: String = binding.etOtp3.text.toString().trim()
            val otpDigit4: String = binding.etOtp4.text.toString().trim()
            val otpDigit5: String = binding.etOtp5.text.toString().trim()
            val otpDigit6: String = binding.etOtp6.text.toString().trim()
            // Fields holding "1" to "6" join to "123456"; trim drops any stray spaces around a
            // digit.
            otpCode = otpDigit1 + otpDigit2 + otpDigit3 + otpDigit4 + otpDigit5 + otpDigit6

            if (comingFrom == "LOGIN") {
                if (isLogin) {
                    viewModel.verifyOtp(isLogin, userId, otpCode!!)
                } else {
                    viewModel.registerUser(mobileNumber, otpCode!!, refCode, "")

                }
            } else {
                if (comingFrom == "SIGNUP") {
                    if (isLogin) {
                        viewModel.verifyOtp(isLogin, userId, otpCode!!)
                    } else {
                        viewModel.registerUser(mobileNumber, otpCode!!, refCode, deviceId)

                    }
                } else {
                    viewModel.verifyForgetPasswordOtp(userId, otpCode!!)
                }
            }
        }
    }

    private fun generateDeviceId(): String {
        // Each call yields a random 36-character UUID string, so the value differs on every launch
        // of the screen.
        return UUID.randomUUID().toString()
    }

    /**
     * Casts the data to SignUpSignInResponse. The !! operators throw NullPointerException if the
     * data or any of the three timing fields is null. The countdown restarts from otpResendTime
     * even when no attempts remain, and onFinish then keeps the lock.
     */
    private fun handleSignUpResponse(response: BaseResponse?) {
        val responseData = response?.data as SignUpSignInResponse?
        otpExpireTime = responseData?.otpExpireTime!!
        attemptsLeft = responseData.attemptLeft!!
        otpResendTime = responseData.otpResendTime!!

        prepareForTimerInterval(otpResendTime, 1000)

        // With zero attempts left, the resend link and submit button are both locked, and the
        // server message explains why.
        if (attemptsLeft == 0) {
            resendLocked = true
            otpExpired = false
            binding.tvResend.isEnabled = false
            disableSubmitButton()
            ViewUtils.show(binding.tvError)
            binding.tvError.text = response?.message
        }
    }

    /**
     * Same handling as handleSignUpResponse for the recovery flow's ForgetPasswordResponse.
     */
    private fun handleForgetPasswordResponse(response: BaseResponse?) {
        val responseData = response?.data as ForgetPasswordResponse?
        otpExpireTime = responseData?.otpExpireTime!!
        attemptsLeft = responseData.attemptLeft!!
        otpResendTime = responseData.otpResendTime!!

        prepareForTimerInterval(otpResendTime, 1000)

        if (attemptsLeft == 0) {
            resendLocked = true
            otpExpired = false
            binding.tvResend.isEnabled = false
            disableSubmitButton()
            ViewUtils.show(binding.tvError)
            binding.tvError.text = response?.message
        }
    }

    private fun enableSubmitButton() {
        binding.tvOTPVerify.isEnabled = true
        // Alpha 1.0 versus 0.5 in disableSubmitButton is the only visual cue of the button state.
        binding.tvOTPVerify.alpha = 1.0f
    }

    private fun disableSubmitButton() {
        binding.tvOTPVerify.isEnabled = false
        binding.tvOTPVerify.alpha = 0.5f
    }

    /**
     * Besides answering, it turns the submit button on or off, so each watcher call refreshes the
     * button.
     */
    fun validateOtpInput(): Boolean {
        return if (binding.etOtp1.text.toString().isNotEmpty() && binding.etOtp2.text.toString().isNotEmpty() && binding.etOtp3.text.toString().isNotEmpty() && binding.etOtp4.text.toString().isNotEmpty() && binding.etOtp5.text.toString().isNotEmpty() && binding.etOtp6.text.toString().isNotEmpty()) {
            enableSubmitButton()
            true
        } else {
            disableSubmitButton()
            false
        }
    }

    /**
     * Coming back to this screen, for example from ResetPasswordActivity, clears the code; each
     * clear runs a watcher and leaves submit disabled.
     */
    override fun onRestart() {
        super.onRestart()
        binding.etOtp1.setText("")
        binding.etOtp2.setText("")
        binding.etOtp3.setText("")
        binding.etOtp4.setText("")
        binding.etOtp5.setText("")
        binding.etOtp6.setText("")
    }

    /**
     * An inner class, so the ticks can reach the binding and the resendLocked, otpExpired and
     * attemptsLeft fields.
     */
    inner class OtpCountDownTimer(millisToGo: Long, delay: Long) : CountDownTimer(millisToGo, delay) {
        override fun onTick(millisUntilFinished: Long) {
            val formatter: NumberFormat = DecimalFormat("00")
            val hours = (millisUntilFinished / (60 * 60 * 1000)) % 24
            // With 95000 ms left, minutes is 1 and seconds is 35, showing "Resend OTP in 01:35m";
            // with 9000 ms it shows "Resend OTP in 09s".
            val minutes = millisUntilFinished / (60 * 1000) % 60
            val seconds = millisUntilFinished / 1000 % 60
            // The resend link stays hidden for the whole countdown and reappears only in onFinish.
            binding.tvResend.visibility = View.GONE
            if (minutes > 0) {
                binding.tvTimer.text = "Resend OTP in " + formatter.format(minutes) + ":" + formatter.format(seconds) + "m"
            } else {
                binding.tvTimer.text = "Resend OTP in " + formatter.format(seconds) + "s"
            }
        }

        override fun onFinish() {
            // attemptsLeft above zero reopens resending. Zero, which is also the default when the
            // Intent omits "attemptLeft", shows the link disabled and locks submit.
            if (attemptsLeft > 0) {
                binding.tvResend.visibility = View.VISIBLE
                binding.tvTimer.text = resources.getString(StringResources.did_not_receive_otp)
                binding.tvResend.isEnabled = true
                resendLocked = false
            } else {
                resendLocked = true
                otpExpired = false
                binding.tvTimer.text = resources.getString(StringResources.did_not_receive_otp)
                binding.tvResend.visibility = View.VISIBLE
                binding.tvResend.isEnabled = false
                disableSubmitButton()

            }
            cancel()
        }
    }

    private fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    /**
     * onFirstAction and onSecondAction differ only in the boolean passed to
     * SystemHelper.showNetworkDialog.
     */
    override fun onFirstAction() {
        SystemHelper.showNetworkDialog(this, false)
    }

    override fun onSecondAction() {
        SystemHelper.showNetworkDialog(this, true)
    }

    override fun onPause() {
        // The SMS receiver stays registered while paused; it is removed after a match or in
        // onDestroy.
        super.onPause()
    }

}
