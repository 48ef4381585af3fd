/*
 * Every request goes through the view model with the token read in onViewCreated, and each of its
 * LiveData streams is observed with its own handler built on this fragment. The public handle
 * methods take those results and pass them through finished(), which drives the shared loader. The
 * profile reply sets the visible state, including havePassword. That flag decides whether the
 * current-password field is shown and whether submitPassword sends a change or a set request.
 * Verification replies open an OtpVerificationBottomSheet tagged with its type, whose listener
 * reloads the profile.
 */
package com.eldefen.poker.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.createViewModelLazy
import com.eldefen.poker.R
import com.eldefen.poker.StringResources
import com.eldefen.poker.base.BaseResponse
import com.eldefen.poker.bottomsheet.OtpVerificationBottomSheet
import com.eldefen.poker.databinding.FragmentPersonalDetailsBinding
import com.eldefen.poker.interfaces.SimpleActionListener
import com.eldefen.poker.model.PreferNumCallRequest
import com.eldefen.poker.model.ProfileChangePasswordRequest
import com.eldefen.poker.model.SetPasswordRequest
import com.eldefen.poker.model.UpdateUserNameRequest
import com.eldefen.poker.model.UserInfoModel
import com.eldefen.poker.model.VerifyEmailRequest
import com.eldefen.poker.model.VerifyEmailResponse
import com.eldefen.poker.model.VerifyProMobNoRequest
import com.eldefen.poker.model.VerifyProMobNoResponse
import com.eldefen.poker.network.Resource
import com.eldefen.poker.preference.AppPreferences
import com.eldefen.poker.utils.AppConstants
import com.eldefen.poker.utils.LiveDataObserver
import com.eldefen.poker.utils.ViewUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * Personal details tab of the profile: shows the profile, verifies the e-mail and the alternate
 * number through OtpVerificationBottomSheet, sets the number to call, changes the user name and
 * sets or changes the password. Every finished change reloads the profile.
 */
@AndroidEntryPoint
class PersonalDetailsFragment : BasePersonalDetailsFragment() {

    /**
     * Built on first access without locking (LazyThreadSafetyMode.NONE), so it is only to be read
     * from the main thread.
     */
    private val viewModel: PersonalDetailsViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        PersonalDetailsFragmentOwnerSupplier(PersonalDetailsFragmentFragmentSupplier(this))
    ).let { owner ->
        createViewModelLazy(
            PersonalDetailsViewModel::class,
            PersonalDetailsFragmentViewModelStoreSupplier(owner),
            PersonalDetailsFragmentCreationExtrasSupplier(null, owner),
            PersonalDetailsFragmentViewModelFactorySupplier(this, owner)
        )
    }
    private lateinit var binding: FragmentPersonalDetailsBinding
    private lateinit var prefs: AppPreferences
    /**
     * Null when no token is stored; it is passed to the view model as is.
     */
    private var token: String? = null
    /**
     * False until a profile reply arrives, so a password submitted before then goes out as a set
     * request.
     */
    private var havePassword = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPersonalDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
        binding.setLifecycleOwner(viewLifecycleOwner)
        prefs = AppPreferences(requireContext())
        // Read once per view; a token stored later is not seen until the view is rebuilt.
        token = prefs.getString("token")
        // A sheet the fragment manager made again (rotation, process restore) reloads the profile too.
        childFragmentManager.fragments.filterIsInstance<OtpVerificationBottomSheet>()
            .forEach { it.listener = SimpleActionListener { viewModel.loadProfile(token) } }

        binding.btVerifyEmail.setOnClickListener {
            val email = binding.etUserEmail.text.toString().trim()
            // An empty address is ignored without any message.
            if (email.isNotEmpty()) viewModel.verifyEmail(token, VerifyEmailRequest(email))
        }
        binding.btVerifyAltMobNo.setOnClickListener {
            val mobile = binding.etAlternateMobNo.text.toString().trim()
            // Likewise, an empty number sends nothing.
            if (mobile.isNotEmpty()) viewModel.verifyProMobNo(token, VerifyProMobNoRequest(true, mobile))
        }
        // The two boxes act as one choice: "1" calls the mobile, "2" the alternate number.
        binding.cbPreferredNo.setOnClickListener { viewModel.preferNumCall(token, PreferNumCallRequest("1")) }
        binding.cbAlternateNo.setOnClickListener { viewModel.preferNumCall(token, PreferNumCallRequest("2")) }
        binding.btSubmitUserName.setOnClickListener { submitUserName() }
        binding.btCPSubmit.setOnClickListener { submitPassword() }

        // The first profile load fills every field and the password form.
        viewModel.loadProfile(token)
    }

    override fun observeViewModel() {
        LiveDataObserver.observe(viewLifecycleOwner, viewModel.profileStateRef, PersonalDetailsFragmentProfileDetailsHandler(this))
        LiveDataObserver.observe(viewLifecycleOwner, viewModel.passwordStateRef, PersonalDetailsFragmentChangePasswordHandler(this))
        LiveDataObserver.observe(viewLifecycleOwner, viewModel.preferNumCallStateRef, PersonalDetailsFragmentPreMobHandler(this))
        LiveDataObserver.observe(viewLifecycleOwner, viewModel.verifyEmailStateRef, PersonalDetailsFragmentVerifyEmailHandler(this))
        LiveDataObserver.observe(viewLifecycleOwner, viewModel.verifyProMobStateRef, PersonalDetailsFragmentVerifyMobHandler(this))
        // The user-name result is handled inline instead of through a handler class.
        LiveDataObserver.observe(viewLifecycleOwner, viewModel.userNameStateRef) { handleUserNameResult(it) }
    }

    fun handleProfilePersonalDetailsResult(result: Resource<ProfilePersonalDetailsResponse>) {
        val response = finished(result) ?: return
        // A refused profile is toasted, and the fields keep what they showed.
        if (response.code != 200) return showToast(response.message)
        val userInfo = (response.data as UserInfoModel?)?.userInfo ?: return
        binding.tvUserName.text = userInfo.userName
        binding.tvUserMobNo.text = userInfo.mobile
        binding.etUserEmail.setText(userInfo.email)
        binding.etAlternateMobNo.setText(userInfo.altMobile)
        // The flags are numbers: only 1 counts as verified and locks its button.
        showVerified(binding.btVerifyEmail, userInfo.isEmailVerified() == 1)
        showVerified(binding.btVerifyAltMobNo, userInfo.isAltMobileVerified() == 1)
        // "1" checks the mobile box and "2" the alternate one; any other value leaves both clear.
        binding.cbPreferredNo.isChecked = userInfo.preferredNumber == "1"
        binding.cbAlternateNo.isChecked = userInfo.preferredNumber == "2"
        // An account made by OTP has no password yet: it sets one without the current password.
        havePassword = userInfo.havePassword == true
        // Stored under the same "havePassword" key that LoginActivity writes at sign-in.
        prefs.putBoolean("havePassword", havePassword)
        // The title and the current-password field switch together with the flag.
        binding.tvSetChangePwdTitle.setText(if (havePassword) StringResources.change_password else R.string.set_password)
        binding.etCurrentPassword.visibility = if (havePassword) View.VISIBLE else View.GONE
    }

    fun handleChangePasswordResult(result: Resource<ChangePasswordResponse>) {
        val response = finished(result) ?: return
        showToast(response.message)
        // Only success clears the three fields and reloads, so a newly set password turns the form
        // into change mode once the profile reports it.
        if (response.code == 200) {
            binding.etCurrentPassword.setText("")
            binding.etNewPassword.setText("")
            binding.etConfirmPassword.setText("")
            viewModel.loadProfile(token)
        }
    }

    /** The number to call was set or refused: the boxes show the profile's choice again. */
    fun handlePreMobResult(result: Resource<LoginPreMobResponse>) {
        val response = finished(result) ?: return
        showToast(response.message)
        // Reloaded whatever the code, so a refused choice unticks the box the user just tapped.
        viewModel.loadProfile(token)
    }

    fun handleVerifyEmailResult(result: Resource<VerifyresResponse>) {
        val response = finished(result) ?: return
        // The sheet is filled from the typed address and the reply.
        openOtpSheet("Email", response, binding.etUserEmail, (response.data as? VerifyEmailResponse)?.otpResendTime)
    }

    fun handleVerifyMobNoResult(result: Resource<VerifyresResponse>) {
        val response = finished(result) ?: return
        openOtpSheet("Mobile", response, binding.etAlternateMobNo, (response.data as? VerifyProMobNoResponse)?.otpResendTime)
    }

    private fun handleUserNameResult(result: Resource<BaseResponse>) {
        val response = finished(result) ?: return
        if (response.code == 200) {
            showToast(response.message)
            binding.etEnterNewUsername.setText("")
            viewModel.loadProfile(token)
        } else {
            // A refused name shows its message under the field instead of a toast.
            showError(binding.tvErrorUserName, response.message)
        }
    }

    /**
     * The sheet takes the code sent (200), or the reason none was (1000, 1021), and reloads the
     * profile once the code is verified; any other reply is only shown.
     */
    private fun openOtpSheet(verifyType: String, response: BaseResponse, contactField: TextView, resendTime: Long?) {
        // The reply comes again to a view made again (rotation): the sheet it opened is still there.
        if (childFragmentManager.findFragmentByTag(verifyType) != null) return
        // For example, code 1021 still opens the sheet with the server's message, while code 500
        // only shows a toast.
        if (response.code != 200 && response.code != 1000 && response.code != 1021) return showToast(response.message)
        // The typed contact fills both contact arguments of the sheet.
        val contact = contactField.text.toString().trim()
        // The tag is the verify type, so an e-mail sheet and a mobile sheet are told apart, and
        // the guard above finds an open one.
        OtpVerificationBottomSheet(
            SimpleActionListener { viewModel.loadProfile(token) },
            verifyType, response.code, response.message, contact, contact, resendTime.toString()
        ).show(childFragmentManager, verifyType)
    }

    private fun submitUserName() {
        val userName = binding.etEnterNewUsername.text.toString().trim()
        // An empty name sends nothing and shows nothing.
        if (userName.isEmpty()) return
        binding.tvErrorUserName.visibility = View.GONE
        viewModel.updateUserName(token, UpdateUserNameRequest(userName))
    }

    private fun submitPassword() {
        val current = binding.etCurrentPassword.text.toString().trim()
        val newPassword = binding.etNewPassword.text.toString().trim()
        val confirm = binding.etConfirmPassword.text.toString().trim()
        // Old errors are cleared first; the checks then stop at the first failure, so only one
        // message shows.
        binding.tvCurrentPasswordError.visibility = View.GONE
        binding.tvNewPasswordError.visibility = View.GONE
        binding.tvConfPasswordError.visibility = View.GONE
        // Without a password yet, the current field is hidden and not required.
        if (havePassword && current.isEmpty()) {
            showError(binding.tvCurrentPasswordError, getString(StringResources.enter_current_password))
        } else if (!AppConstants.passwordPattern.matcher(newPassword).matches()) {
            // Shown when the new password does not fully match AppConstants.passwordPattern.
            showError(binding.tvNewPasswordError, getString(R.string.password_should))
        } else if (confirm != newPassword) {
            showError(binding.tvConfPasswordError, getString(R.string.password_do_not_match))
        } else if (havePassword) {
            // All three values are trimmed and then hashed with sha256 before they go to the view
            // model, so spaces at either end are dropped.
            viewModel.changePassword(token, ProfileChangePasswordRequest(sha256(current), sha256(newPassword), sha256(confirm)))
        } else {
            // A first password sends only the new value and its confirmation.
            viewModel.setPassword(token, SetPasswordRequest(sha256(newPassword), sha256(confirm)))
        }
    }

    /** Shows the loader while [result] loads; the response once the call has answered, else null. */
    private fun finished(result: Resource<BaseResponse>): BaseResponse? {
        if (result is Resource.Loading) {
            ViewUtils.show(binding.progressBar)
            return null
        }
        ViewUtils.hide(binding.progressBar)
        // Success and error alike hide the loader; whatever data the result carries is returned,
        // possibly null.
        return result.data
    }

    private fun showVerified(button: Button, verified: Boolean) {
        // A verified item cannot be verified again: its button is disabled and reads verified.
        button.isEnabled = !verified
        button.setText(if (verified) R.string.verified else StringResources.verify)
    }

    private fun showError(errorText: TextView, message: String?) {
        errorText.text = message
        errorText.visibility = View.VISIBLE
    }

    private fun showToast(message: String?) {
        // A null message shows no toast.
        if (message != null) Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    /**
     * The hash is named to AppConstants.hashString by the text "sha256".
     */
    private fun sha256(password: String) = AppConstants.hashString(password, "sha256")
}
