/*
 * Runs the withdraw screen, where a user verifies their contact details and KYC and then adds or
 * picks a bank account. Control moves as a chain of requests: onViewCreated calls loadProfile, and
 * the profile handler calls checkWithdrawStatus only if both email and mobile are verified. The
 * KYC handler calls loadBanks only if PAN and KYC are verified, and the bank-list handler shows
 * either the saved accounts or the add form. Every request answers through a LiveData that
 * observeViewModel routes to one handler, and each handler works the same way: Loading shows
 * pbLoader, and any other result hides it. The handlers share binding, token, the verification
 * flags and isAddingBank.
 */
package com.eldefen.poker.view.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.eldefen.poker.R
import com.eldefen.poker.base.BaseResponse
import com.eldefen.poker.databinding.FragmentWithdrawBinding
import com.eldefen.poker.interfaces.BankDefaultListener
import com.eldefen.poker.interfaces.VerificationListener
import com.eldefen.poker.model.AddBankRequest
import com.eldefen.poker.model.BankListResponse
import com.eldefen.poker.model.IfscDetailsResponse
import com.eldefen.poker.model.KycStatusResponse
import com.eldefen.poker.model.SetBankDefaultRequest
import com.eldefen.poker.model.UserInfoModel
import com.eldefen.poker.network.Resource
import com.eldefen.poker.preference.AppPreferences
import com.eldefen.poker.utils.AppConstants
import com.eldefen.poker.utils.GradientTextHelper
import com.eldefen.poker.utils.LiveDataObserver
import com.eldefen.poker.utils.ViewUtils
import com.eldefen.poker.view.adapter.BankListAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Pattern

/**
 * Acts as the click listener for its own views and as the BankDefaultListener passed to
 * BankListAdapter, so picking a default bank in the list comes back through onResult.
 */
@AndroidEntryPoint
class WithdrawFragment : BaseWithdrawFragment(), View.OnClickListener, BankDefaultListener {

    /**
     * Scoped to this fragment, so every observed result comes from the same WithdrawViewModel
     * instance.
     */
    private val viewModel: WithdrawViewModel by viewModels()
    /**
     * Set in onCreateView and used with !! throughout, so every handler and listener assumes the
     * view hierarchy still exists when it runs.
     */
    private var binding: FragmentWithdrawBinding? = null
    /**
     * Receives onResult(1) or onResult(0) when tvClickHere is tapped; what those values mean is
     * left to the activity.
     */
    private var activityListener: VerificationListener? = null

    private lateinit var preferenceManager: AppPreferences

    /**
     * Read once in onViewCreated and passed to every request except setDefaultBank, which reads
     * the preference again in onResult.
     */
    private var token: String? = null
    /**
     * The two contact flags only ever turn true, in handlePersonalDetailsResult, so a repeated
     * profile load cannot clear them.
     */
    private var isEmailVerified: Boolean = false
    private var isMobileVerified: Boolean = false
    /**
     * These three flags are filled from the KYC response; only the PAN and KYC flags decide
     * whether loadBanks runs.
     */
    private var isPanVerified: Boolean = false
    private var isKycVerified: Boolean = false
    private var isSelfieVerified: Boolean = false

    /**
     * Created in setupRecyclerView; handleAddedBankListResponse uses it with !!, so setupListeners
     * must run before a non-empty list arrives.
     */
    private var bankAdapter: BankListAdapter? = null


    /**
     * Enables the verify and add-bank controls once the IFSC field holds at least 11 characters.
     * For example, "ABCD0" (5 characters) keeps both disabled, and an 11-character code enables
     * them. The isEmpty check adds nothing that the length test does not already cover.
     */
    private val ifscTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (s.isEmpty() || s.length < 11) {
                binding!!.btVerify.setImageResource(R.drawable.ic_verify_icon)
                binding!!.btVerify.isClickable = false
                binding!!.tvAddBank.alpha = 0.5f
                binding!!.tvAddBank.isClickable = false
                binding!!.tvAddBank.isEnabled = false
            } else {
                binding!!.btVerify.setImageResource(R.drawable.ic_verify_enabled)
                binding!!.btVerify.isClickable = true
                binding!!.tvAddBank.alpha = 1.0f
                binding!!.tvAddBank.isClickable = true
                binding!!.tvAddBank.isEnabled = true
            }
            // Moves the cursor to the end of the text after each change.
            binding!!.etIfscCode.setSelection(binding!!.etIfscCode.text.length)
        }

        override fun afterTextChanged(s: Editable) {
        }

    }


    /**
     * Inflates with attachToRoot false, because the fragment manager adds the returned root to the
     * container itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_withdraw, container, false)
        return binding!!.root

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding the ViewModel and a lifecycle owner lets LiveData used in layout expressions
        // update the views.
        binding!!.setViewModel(viewModel)
        binding!!.setLifecycleOwner(this)

        // The host activity must implement VerificationListener. Any other activity type makes
        // this cast throw, while a null activity leaves the listener null.
        activityListener = this.activity as VerificationListener?


        preferenceManager = AppPreferences(requireContext())
        token = preferenceManager.getString("token")
        // Stays hidden until a profile or KYC result decides that a verification message is
        // needed.
        binding!!.clKycNotVerified.visibility = View.GONE




        GradientTextHelper.applyGradientText(binding!!.tvClickHere)

        setupListeners()
        // The watcher is attached here, so it reacts to typing and to the clears made by the IFSC
        // and add-bank handlers.
        binding!!.etIfscCode.addTextChangedListener(ifscTextWatcher)

        // The result comes back through profileResults. On code 200, with the e-mail and mobile
        // verified, its handler calls checkWithdrawStatus, which continues the flow.
        viewModel.loadProfile(token)
    }

    /**
     * Each LiveData feeds exactly one handler. Handlers that react to a result can trigger the
     * next request, for example add-bank to loadBanks, so the order of calls follows the answers
     * rather than this registration order.
     */
    override fun observeViewModel() {
        LiveDataObserver.observe(this, viewModel.profileResults) { t -> handlePersonalDetailsResult(t) }
        LiveDataObserver.observe(this, viewModel.kycStatusResults) { t -> handleKycResult(t) }
        LiveDataObserver.observe(this, viewModel.ifscResults) { t -> handleIfscResult(t) }
        LiveDataObserver.observe(this, viewModel.addBankResults) { t -> handleAddAccountResult(t) }
        LiveDataObserver.observe(this, viewModel.bankListResults) { t -> handleAddedBankListResponse(t) }
        LiveDataObserver.observe(this, viewModel.setDefaultResults) { t -> handlesetBankDefaultResponse(t) }

    }

    /**
     * A 200 answer clears the account, IFSC, branch and bank fields, then reloads the list so the
     * list handler can swap the form for the saved accounts. Clearing the IFSC field also fires
     * ifscTextWatcher, which disables add-bank again. Other codes only show the server message.
     */
    private fun handleAddAccountResult(result: Resource<*>) {
        Log.e("Status", result.toString())
        if (result is Resource.Loading<*>) {
            ViewUtils.show(binding!!.pbLoader)
        } else if (result is Resource.ResourceSuccess<*>) {
            val baseResponse = result.data as BaseResponse?
            if (baseResponse != null) {
                Log.e("Account", result.toString())
                ViewUtils.hide(binding!!.pbLoader)
                if (baseResponse.code != null && baseResponse.code == 200) {

                    binding!!.etBankAccountNumber.setText("")
                    binding!!.etReEnterBankAccountNumber.setText("")
                    binding!!.etIfscCode.setText("")
                    binding!!.etBranchName.setText("")
                    binding!!.etBankName.setText("")

                    viewModel.loadBanks(token)


                } else {

                    if (baseResponse.message != null)
                        showToast(baseResponse.message!!)
                }
                // Cleared once the request has answered, or failed (below), so the user can tap
                // add-bank again.
                isAddingBank = false


            }
        } else {
            ViewUtils.hide(binding!!.pbLoader)
            isAddingBank = false
        }
    }

    /**
     * Chooses between the saved-accounts list and the add form, hiding the KYC panel in both
     * cases.
     */
    private fun handleAddedBankListResponse(result: Resource<*>) {
        Log.e("Status", result.toString())
        if (result is Resource.Loading<*>) {
            ViewUtils.show(binding!!.pbLoader)
        } else if (result is Resource.ResourceSuccess<*>) {
            val baseResponse = result.data as BaseResponse?
            if (baseResponse != null) {
                ViewUtils.hide(binding!!.pbLoader)
                // A non-200 code or an empty list falls back to the add form, with the holder name
                // prefilled from AppConstants.profileName. A null list leaves the views unchanged.
                if (baseResponse.code == null || baseResponse.code != 200) {
                    ViewUtils.hide(binding!!.clBankListContainer)
                    ViewUtils.hide(binding!!.clKycNotVerified)
                    binding!!.clAddBankDetails.visibility = View.VISIBLE
                    binding!!.etAccountName.setText(AppConstants.profileName)
                } else {
                    (result.data as BaseResponse?)?.let {
                        // The payload is cast to a raw list, so its element type is not checked at
                        // this point.
                        val banks = it.data as ArrayList<*>?
                        if (banks != null) {
                            if (banks.size > 0) {
                                ViewUtils.hide(binding!!.clAddBankDetails)
                                ViewUtils.hide(binding!!.clKycNotVerified)
                                ViewUtils.show(binding!!.clBankListContainer)
                                // filterIsInstance keeps only BankListResponse elements. A list of
                                // three entries where one has another type passes two accounts to
                                // the adapter.
                                bankAdapter!!.setBanks(banks.filterIsInstance<BankListResponse>())
                            } else {
                                ViewUtils.hide(binding!!.clBankListContainer)
                                ViewUtils.hide(binding!!.clKycNotVerified)
                                binding!!.clAddBankDetails.visibility = View.VISIBLE
                                binding!!.etAccountName.setText(AppConstants.profileName)

                            }
                        }
                    }

                }
            }
        } else {
            ViewUtils.hide(binding!!.pbLoader)
        }
    }

    /**
     * A failure clears and hides the bank and branch fields and disables add-bank. A 200 fills
     * them from IfscDetailsResponse and shows them, so data must be non-null on success because of
     * the !! casts. Typing again re-runs ifscTextWatcher, which can re-enable add-bank without a
     * new verification.
     */
    private fun handleIfscResult(result: Resource<*>) {
        Log.e("Status", result.toString())
        if (result is Resource.Loading<*>) {
            ViewUtils.show(binding!!.pbLoader)
        } else if (result is Resource.ResourceSuccess<*>) {
            val baseResponse = result.data as BaseResponse?
            if (baseResponse != null) {
                Log.e("IFSC", result.toString())
                ViewUtils.hide(binding!!.pbLoader)
                if (baseResponse.code == null || baseResponse.code != 200) {
                    binding!!.etBankName.setText("")
                    binding!!.etBranchName.setText("")
                    binding!!.tvAddBank.alpha = 0.5f
                    binding!!.tvAddBank.isClickable = false
                    binding!!.tvAddBank.isEnabled = false
                    binding!!.tvBankName.visibility = View.GONE
                    binding!!.etBankName.visibility = View.GONE
                    binding!!.tvBranchName.visibility = View.GONE
                    binding!!.etBranchName.visibility = View.GONE
                    if (baseResponse.message != null)
                        showToast(baseResponse.message!!)
                } else {
                    binding!!.btVerify.setImageResource(R.drawable.ic_verified_icon)
                    binding!!.etBankName.setText((baseResponse.data as IfscDetailsResponse?)!!.bankName)
                    binding!!.etBranchName.setText((baseResponse.data as IfscDetailsResponse?)!!.branchName)
                    binding!!.tvAddBank.alpha = 1.0f
                    binding!!.tvAddBank.isClickable = true
                    binding!!.tvAddBank.isEnabled = true
                    binding!!.tvBankName.visibility = View.VISIBLE
                    binding!!.etBankName.visibility = View.VISIBLE
                    binding!!.tvBranchName.visibility = View.VISIBLE
                    binding!!.etBranchName.visibility = View.VISIBLE
                }
            }
        } else {
            ViewUtils.hide(binding!!.pbLoader)
        }
    }

    /**
     * Blocks a second addBank while one is in flight. It is set after the request is issued and
     * cleared by handleAddAccountResult.
     */
    private var isAddingBank: Boolean = false
    /**
     * Dispatches by view id. A null view gives a null id, which matches no branch, so nothing
     * happens.
     */
    override fun onClick(v: View?) {
        val id = v?.id
        if (id == R.id.btVerify) {
            // isIfscEntered only requires the field to be non-empty, so any text there is sent to
            // verifyIfsc.
            if (isIfscEntered())
                viewModel.verifyIfsc(token, binding!!.etIfscCode.getText().toString())
        } else if (id == R.id.tvAddBank) {
            if (validateBankDetails()) {
               if (!isAddingBank) {
                   // The request carries only the account number and the IFSC text. The holder
                   // name is checked by validateBankDetails but is not sent.
                   viewModel.addBank(
                       token,
                       AddBankRequest(
                           binding!!.etBankAccountNumber.getText().toString(),
                           binding!!.etIfscCode.getText().toString()
                       )
                   )
                   isAddingBank = true
               }            }
            else Toast.makeText(requireContext(), "Please enter valid ifsc code",  Toast.LENGTH_LONG).show()
        } else if (id == R.id.tvClickHere) {
            // Both contact flags must be true for result 1. Either one missing gives 0.
            if (isMobileVerified && isEmailVerified) {
                activityListener!!.onResult(1)
            } else {
                activityListener!!.onResult(0)
            }
        } else if (id == R.id.clAddOtherBankAccount) {
            // Switches from the list of saved accounts to an empty add form, with the holder name
            // prefilled again.
            ViewUtils.hide(binding!!.clBankListContainer)
            ViewUtils.show(binding!!.clAddBankDetails)
            binding!!.etAccountName.setText(AppConstants.profileName)
        }
    }

    /**
     * Shows a long toast with the given text, using the host activity as the context.
     */
    private fun showToast(toastMessage: String?) {
        Toast.makeText(
            activity,
            toastMessage,
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * Handles the KYC status answer. A non-200 code only shows the message. A 200 with a non-null
     * KycStatusResponse stores the flags, then either loads banks or shows the KYC message in
     * place of the form.
     */
    private fun handleKycResult(result: Resource<*>) {
        Log.e("Status", result.toString())
        if (result is Resource.Loading<*>) {
            ViewUtils.show(binding!!.pbLoader)
        } else if (result is Resource.ResourceSuccess<*>) {
            (result.data as BaseResponse?)?.let {
                if (it.code == null || it.code != 200) {
                    ViewUtils.hide(binding!!.pbLoader)

                    (result.data as BaseResponse?)?.let {
                        if (it.message != null)
                            showToast(it.message!!)

                    }
                } else {
                    ViewUtils.hide(binding!!.pbLoader)
                    (result.data as BaseResponse?)?.let {
                        val kycStatus = it.data as KycStatusResponse?
                        if (kycStatus != null) {
                            isPanVerified = kycStatus.isPanVerified
                            isKycVerified = kycStatus.isKycVerified
                            isSelfieVerified = kycStatus.isSelfieVerified
                            // PAN and KYC must both be verified before loadBanks runs.
                            // Otherwise the KYC message replaces the add form.
                            if (isPanVerified && isKycVerified) viewModel.loadBanks(token)
                            else {
                                binding!!.tvKYCVerified.text = (resources.getString(R.string.is_kyc_verified))
                                binding!!.clKycNotVerified.visibility = View.VISIBLE
                                binding!!.clAddBankDetails.visibility = View.GONE
                            }
                        }
                    }
                }
            }
        } else {
            ViewUtils.hide(binding!!.pbLoader)
        }
    }

    /**
     * Handles the answer to setDefaultBank and shows the server message on every outcome. Because
     * message.toString() is called on a possibly null value, a missing message is shown as the
     * text "null".
     */
    private fun handlesetBankDefaultResponse(result: Resource<*>) {
        Log.e("bankDefaultResponse",  result.toString())
        if (result is Resource.Loading<*>) {
            ViewUtils.show(binding!!.pbLoader)
        } else if (result is Resource.ResourceSuccess<*>) {
            (result.data as BaseResponse?)?.let {

                if (it.code == null || it.code != 200) {
                    ViewUtils.hide(binding!!.pbLoader)

                    showToast(it.message.toString())


                } else {
                    ViewUtils.hide(binding!!.pbLoader)
                    showToast(it.message.toString())
                    // Any 200 response reloads the bank list so the screen reflects the
                    // change.
                    viewModel.loadBanks(token)
                }
            }
        }else{
            ViewUtils.hide(binding!!.pbLoader)
        }
    }

    /**
     * Reads the verification state from UserInfoModel. A flag counts as verified only when its
     * value equals 1, and any other value or a null userInfo leaves it false.
     */
    private fun handlePersonalDetailsResult(result: Resource<*>) {
        Log.e("Status", result.toString())
        if (result is Resource.Loading<*>) {
            ViewUtils.show(binding!!.pbLoader)
        } else if (result is Resource.ResourceSuccess<*>) {
            val baseResponse = result.data as BaseResponse?
            if (baseResponse != null) {
                ViewUtils.hide(binding!!.pbLoader)
                if (baseResponse.code == null || baseResponse.code != 200) {
                    ViewUtils.hide(binding!!.pbLoader)

                    (result.data as BaseResponse?)?.let {
                        if (it.message != null)
                            showToast(it.message!!)

                    }
                } else {
                    (result.data as BaseResponse?)?.let {
                        val basicDetails = it.data as UserInfoModel?
                        if (basicDetails != null) {
                            if (basicDetails.userInfo?.isMobileVerified() == 1) isMobileVerified =
                                true
                            basicDetails.userInfo?.isAltMobileVerified()
                            if (basicDetails.userInfo?.isEmailVerified() == 1) isEmailVerified =
                                true
                            basicDetails.userInfo?.preferredNumber.equals("1")
                            basicDetails.userInfo?.preferredNumber.equals("2")
                            // The KYC status is checked only once both email and mobile are
                            // verified.
                            // Otherwise the verification panel replaces the form.
                            if (isEmailVerified && isMobileVerified) {
                                // Written to a shared AppConstants field, so other code reading
                                // emailVerified sees it once both contacts are confirmed here.
                                AppConstants.emailVerified = 1
                                viewModel.checkWithdrawStatus(token)
                            } else {

                                // Reuses the same panel as the KYC message, here with the email
                                // text, and hides the add form.
                                binding!!.tvKYCVerified.text = (resources.getString(R.string.is_email_verified))
                                binding!!.clKycNotVerified.visibility = View.VISIBLE
                                binding!!.clAddBankDetails.visibility = View.GONE

                            }
                        }
                    }

                }
            }
        } else {
            ViewUtils.hide(binding!!.pbLoader)
        }
    }

    // Only requires the field to be non-empty; the pattern match result is not used.
    private fun isIfscEntered(): Boolean {
        // Reads the raw text without trimming, so a field holding only spaces counts as entered.
        val ifsc = binding!!.etIfscCode.getText()
            .toString()
        if (ifsc.isEmpty() != true) {
            Pattern.compile("[A-Z]{5}[0-9]{4}[A-Z]{1}").matcher(ifsc)
            return true
        }
        return false
    }

    /**
     * Checks the fields in order and stops at the first failure, showing its toast: the name must
     * be non-blank, both account numbers must match AppConstants.accountNumberPattern, and they
     * must be equal after trimming. For example, "12345" and " 12345 " count as equal, provided
     * the pattern accepts them.
     */
    private fun validateBankDetails(): Boolean {
        if (TextUtils.isEmpty(binding!!.etAccountName.getText().toString().trim())) {
            showToast("Please Enter Name")
            return false
        } else if (!AppConstants.accountNumberPattern
                .matcher(binding!!.etBankAccountNumber.getText().toString().trim())
                .matches()
        ) {
            showToast("Please Enter Valid Bank Number")
            return false
        } else if (!AppConstants.accountNumberPattern
                .matcher(binding!!.etReEnterBankAccountNumber.getText().toString().trim())
                .matches()
        ) {
            showToast("Please Enter Valid Bank Number")
            return false
        } else if (binding!!.etReEnterBankAccountNumber.getText().toString().trim() != binding!!.etBankAccountNumber.getText()
                .toString().trim()
        ) {
            showToast("Bank Number Does Not Match")
            return false
        } else {
            return true
        }
    }

    /**
     * Called through BankDefaultListener with the chosen account's primary key. It sends
     * setDefaultBank, whose answer reloads the list through handlesetBankDefaultResponse.
     */
    override fun onResult(primaryKey: String?) {
        viewModel.setDefaultBank(
            preferenceManager.getString("token"),
            SetBankDefaultRequest(primaryKey)
        )
    }

    /**
     * Passes this fragment as the adapter's listener, which is how onResult receives taps on saved
     * accounts.
     */
    private fun setupRecyclerView() {
        bankAdapter = BankListAdapter(this, requireContext())

        binding!!.rvAddedBankList.setAdapter(bankAdapter)
    }

    /**
     * Registers this fragment for the four clickable views and then builds the adapter.
     * onViewCreated calls it before any request is sent, so bankAdapter exists by the time a list
     * can arrive.
     */
    private fun setupListeners() {

        binding!!.btVerify.setOnClickListener(this)
        binding!!.tvAddBank.setOnClickListener(this)
        binding!!.tvClickHere.setOnClickListener(this)

        binding!!.clAddOtherBankAccount.setOnClickListener(this)
        setupRecyclerView()
    }


}
