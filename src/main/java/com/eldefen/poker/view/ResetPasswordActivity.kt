/*
 * Lets a user enter and confirm a new password, then asks the view model to reset it for the user
 * id and code read from the launching intent. Two text watchers check each field against a shared
 * pattern and enable the submit control only when both fields are valid and equal. onClick repeats
 * that check before calling resetPassword. observeViewModel routes the view model's result to a
 * handler that stores the password and opens the login screen on code 200, or shows toasts
 * otherwise. A connectivity listener is registered in onCreate on Android O and later and
 * unregistered in onDestroy; its two callbacks show a network dialog.
 */
package com.eldefen.poker.view

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.eldefen.poker.base.BaseResponse
import com.eldefen.poker.databinding.ActivityResetPasswordBinding
import com.eldefen.poker.interfaces.PairActionListener
import com.eldefen.poker.network.Resource
import com.eldefen.poker.preference.AppPreferences
import com.eldefen.poker.DrawableResources
import com.eldefen.poker.LayoutResources
import com.eldefen.poker.StringResources
import com.eldefen.poker.ViewIds
import com.eldefen.poker.utils.AppConstants
import com.eldefen.poker.utils.SystemHelper
import com.eldefen.poker.utils.hide
import com.eldefen.poker.utils.observe
import com.eldefen.poker.utils.show
import com.eldefen.poker.viewmodel.ResetPasswordViewModel
import com.webengage.sdk.android.WebEngage
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigInteger

/**
 * Serves as its own click listener for the submit control and both eye icons, and as the
 * PairActionListener whose two callbacks react to connectivity changes.
 */
@AndroidEntryPoint
class ResetPasswordActivity : Hilt_ResetPasswordActivity(), View.OnClickListener, PairActionListener {
    // region Data members.
    private val viewModel: ResetPasswordViewModel by viewModels()
    private lateinit var binding: ActivityResetPasswordBinding
    /**
     * Null only until readIntentExtras runs in onCreate; afterwards it holds the parsed extra, or
     * ZERO when the extra is missing.
     */
    private var userId: BigInteger? = null
    private var systemCode: BigInteger? = null
    /**
     * Both visibility flags start false, so both fields open masked; each eye-icon click flips its
     * own flag.
     */
    private var newPasswordVisible = false
    private var confirmPasswordVisible = false
    /**
     * Only the text watchers set these flags. Submit needs both to be true, so a field that was
     * never edited keeps its flag false.
     */
    private var newPasswordValid = false
    private var confirmPasswordValid = false
    /**
     * Assigned in onCreate and read only in the success handler, so it is always set before use.
     */
    private lateinit var preferences: AppPreferences
    // endregion

    //region Life cycle methods.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before any call below, since the listeners and watchers all reach
        // views through it.
        binding = DataBindingUtil.setContentView(this, LayoutResources.activity_reset_password)
        binding.viewModel = viewModel
        // Lets layout expressions bound to viewModel track LiveData changes with this activity's
        // lifecycle.
        binding.lifecycleOwner = this@ResetPasswordActivity
        AppConstants.setStatusBarBlack(this)
        AppConstants.setNavigationBarBlack(this)
        preferences = AppPreferences(this@ResetPasswordActivity)
        // Reads the ids before any click can reach resetPassword, which needs both values.
        readIntentExtras()
        setClickListeners()
        watchNewPassword()
        watchConfirmPassword()
        // Register change in network connectivity listener based on SDK version
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            SystemHelper.registerNetworkListener(this, this@ResetPasswordActivity)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        SystemHelper.unregisterNetworkListener(this)
    }

    override fun onStart() {
        super.onStart()
        // Paired with stop in onStop, so analytics runs only while the screen is visible.
        WebEngage.get().analytics().start(this)
    }

    override fun onStop() {
        super.onStop()
        WebEngage.get().analytics().stop(this)
    }
    //endregion

    //region Click events.
    override fun onClick(view: View?) {
        when (view?.id) {
            // Submit button click event.
            ViewIds.tvSubmit -> {
                // The passwords are read from the view model and compared untrimmed here, while
                // the watchers compare trimmed edit-text contents. "abc " and "abc" therefore
                // enable submit but fail this equality check.
                if (newPasswordValid && confirmPasswordValid) {
                    val password1 = viewModel.newPassword?.get().toString()
                    val password2 = viewModel.confirmPassword?.get().toString()
                    if (password1 == password2) {
                        // After readIntentExtras both values are non-null, so this check passes
                        // even when the extras were missing and ZERO is sent.
                        if (userId != null && systemCode != null) {
                            viewModel.resetPassword(userId!!, systemCode!!)
                        }
                    }
                }
            }
            // New password visibility click event.
            ViewIds.ivEyeIconNP -> {
                if (newPasswordVisible) {
                    binding.ivEyeIconNP.setImageResource(DrawableResources.eye_close)
                    binding.etNewPassword.transformationMethod = PasswordTransformationMethod.getInstance()
                    newPasswordVisible = false
                } else {
                    binding.ivEyeIconNP.setImageResource(DrawableResources.eye_open)
                    binding.etNewPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    newPasswordVisible = true
                }
                // Swapping the transformation method can move the cursor. For example, with text
                // "secret1" this puts the cursor back at index 7, the end.
                binding.etNewPassword.setSelection(binding.etNewPassword.text.length)
            }
            // Confirm password visibility click event.
            ViewIds.ivEyeIconCP -> {
                if (confirmPasswordVisible) {
                    binding.ivEyeIconCP.setImageResource(DrawableResources.eye_close)
                    binding.etConfirmPassword.transformationMethod = PasswordTransformationMethod.getInstance()
                    confirmPasswordVisible = false
                } else {
                    binding.ivEyeIconCP.setImageResource(DrawableResources.eye_open)
                    binding.etConfirmPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    confirmPasswordVisible = true
                }
                binding.etConfirmPassword.setSelection(binding.etConfirmPassword.text.length)
            }
        }
    }
    //endregion

    // region Private methods.
    /**
     * Set click listeners.
     */
    private fun setClickListeners() {
        binding.tvSubmit.setOnClickListener(this)
        binding.ivEyeIconNP.setOnClickListener(this)
        binding.ivEyeIconCP.setOnClickListener(this)
    }

    /**
     * Method to observe the change in the live data - response from ViewModel.
     */
    override fun observeViewModel() {
        // Every value posted to result is passed to handleChangePasswordResult.
        observe(viewModel.result, ::handleChangePasswordResult)
    }

    /**
     * Method to handle the response from ViewModel - result.
     * @param resource the change password resource
     */
    private fun handleChangePasswordResult(resource: Resource<*>) {
        // Logs every resource state, loading included, at error level.
        Log.e("Status", resource.toString())
        when (resource) {
            is Resource.Loading -> show(binding.progressBar)
            is Resource.ResourceSuccess -> {
                // A success with null data falls through without hiding the progress bar or
                // showing a message.
                if (resource.data as BaseResponse? != null) {
                    when ((resource.data as BaseResponse).code) {
                        200 -> {
                            hide(binding.progressBar)
                            // Both keys receive the trimmed confirm-field text taken from the edit
                            // text, not from the view model.
                            preferences.putString("user_password", binding.etConfirmPassword.text.toString().trim() )
                            preferences.putString("saved_user_password", binding.etConfirmPassword.text.toString().trim() )
                            resource.data?.message?.let { message -> showToast(message) }
                            // Opens the login screen without finishing this activity.
                            startActivity(Intent(this, LoginActivity::class.java))
                        }
                        else -> {
                            hide(binding.progressBar)
                            resource.data?.message?.let { message -> showToast(message) }
                        }
                    }
                }
            }
            is Resource.ResourceError -> {
                hide(binding.progressBar)
                // Any error shows the same generic network message, whatever its cause.
                showToast(getString(StringResources.network_error))
            }
            else -> {}
        }
    }

    /**
     * Method to show a toast using a given message string.
     * @param message message to show
     */
    private fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    /**
     * Method to validate the password.
     * @param error view that shows the validation message
     * @param password password to validate
     */
    private fun validatePassword(error: TextView, password: String): Boolean {
        // Returns true only for a non-empty password that fully matches passwordPattern. In every
        // other case the error view is shown with a message and false is returned; for example, ""
        // gives "Field can not be empty".
        if (password.isEmpty()) {
            error.visibility = View.VISIBLE
            error.text = "Field can not be empty"
        } else if (!AppConstants.passwordPattern.matcher(password).matches()) {
            error.visibility = View.VISIBLE
            error.text = "Password is too weak"
        } else {
            error.visibility = View.GONE
            return true
        }
        return false
    }

    /**
     * Read Intent extras.
     */
    private fun readIntentExtras() {
        intent.apply {
            // "42" becomes 42, and a missing extra becomes ZERO. A present but non-numeric value
            // makes the BigInteger constructor throw NumberFormatException, and onCreate fails.
            userId = if (getStringExtra("userId") != null) getStringExtra("userId")?.let { BigInteger(it) } else BigInteger.ZERO
            systemCode = if (getStringExtra("systemCode") != null) getStringExtra("systemCode")?.let { BigInteger(it) } else BigInteger.ZERO
        }
    }

    /**
     * Text watchers for new password.
     */
    private fun watchNewPassword() {
        binding.etNewPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Revalidates only this field. The confirm field's flag keeps its last value,
                // which changes only when that field is edited.
                newPasswordValid = validatePassword(binding.tvNewPasswordError, s.toString())
                // verify New and confirm passwords matched.
                if (newPasswordValid && confirmPasswordValid) {
                    // Both sides are trimmed, so trailing spaces in either field do not stop a
                    // match.
                    val password1 = binding.etNewPassword.text.toString().trim()
                    val password2 = binding.etConfirmPassword.text.toString().trim()
                    if (password1 == password2) {
                        binding.tvSubmit.isEnabled =
                            true // enabling button when both passwords match.
                        binding.tvSubmit.alpha = 1F
                        // Fires on every keystroke that leaves both fields valid and equal, not
                        // just the first time they match.
                        Toast.makeText(
                            this@ResetPasswordActivity,
                            getString(StringResources.password_matched),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        binding.tvSubmit.isEnabled =
                            false // disable button when the passwords differ.
                        binding.tvSubmit.alpha = 0.5F
                    }
                } else {
                    // Any invalid field disables submit and dims it to half opacity, whether or
                    // not the texts match.
                    binding.tvSubmit.isEnabled = false
                    binding.tvSubmit.alpha = 0.5F
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

    }

    /**
     * Text watchers for Confirm password.
     */
    private fun watchConfirmPassword() {
        binding.etConfirmPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Mirrors the new-password watcher: only this field is revalidated, and the
                // new-password flag keeps its last value.
                confirmPasswordValid = validatePassword(binding.tvConfirmPasswordError, s.toString())
                // verify New and confirm passwords matched.
                if (newPasswordValid && confirmPasswordValid) {
                    // Same trimmed comparison as the new-password watcher, so either field can be
                    // edited last and still enable submit.
                    val password1 = binding.etNewPassword.text.toString().trim()
                    val password2 = binding.etConfirmPassword.text.toString().trim()
                    if (password1 == password2) {
                        binding.tvSubmit.isEnabled =
                            true // enabling button when both passwords match.
                        binding.tvSubmit.alpha = 1F
                        Toast.makeText(
                            this@ResetPasswordActivity,
                            getString(StringResources.password_matched),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        binding.tvSubmit.isEnabled =
                            false // disable button when the passwords differ.
                        binding.tvSubmit.alpha = 0.5F
                    }
                } else {
                    binding.tvSubmit.isEnabled = false
                    binding.tvSubmit.alpha = 0.5F
                }


            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }
    //endregion

    // region Overridden methods after internet connectivity change.
    override fun onFirstAction() {
        // The first connectivity callback shows the network dialog with false.
        SystemHelper.showNetworkDialog(this, false)
    }

    override fun onSecondAction() {
        // The second connectivity callback shows the same dialog with true.
        SystemHelper.showNetworkDialog(this, true)
    }
    // endregion
}
