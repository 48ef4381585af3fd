/*
 * Shows the outcome of a payment from values passed in the launching intent. onCreate inflates the
 * bound layout, then getData copies the intent extras into fields and calls updateStatusViews.
 * That method picks one of three view setups by response code: 1046 gets the success layout, 1018
 * the pending layout, and any other value the failure layout. The back area and the main button
 * both send a back press through the dispatcher, and analytics tracking runs between onStart and
 * onStop.
 */
package com.eldefen.poker.view

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.eldefen.poker.DrawableResources
import com.eldefen.poker.LayoutResources
import com.eldefen.poker.StringResources
import com.eldefen.poker.databinding.PaymentStatusBinding
import com.eldefen.poker.utils.AppConstants
import com.eldefen.poker.utils.SystemHelper
import com.eldefen.poker.viewmodel.PaymentStatusViewModel
import com.webengage.sdk.android.WebEngage
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentStatusActivity : Hilt_PaymentStatusActivity() {

    /**
     * Assigned in onCreate before getData runs. Reading it any earlier throws inside
     * updateStatusViews, where the catch would swallow the error and leave the screen unfilled.
     */
    private lateinit var binding: PaymentStatusBinding
    private val viewModel: PaymentStatusViewModel by viewModels()

    /**
     * Defaults only, since getData overwrites every field. responseCode is nullable but always
     * receives a plain Int from getIntExtra.
     */
    private var responseCode: Int? = 0
    private var paymentAmount: Long = 0
    private var status: String? = ""
    private var txnDate: String? = ""
    private var txnRefNumber: String? = ""
    private var currentBalance: String? = ""

    private fun getData() {
        // Missing numeric extras fall back to 0, so an intent with no response code lands in the
        // failure branch. Missing string extras come back as null.
        responseCode = intent.getIntExtra("payment_response_code", 0)
        paymentAmount = intent.getLongExtra("payment_amount", 0L)
        status = intent.getStringExtra("payment_status")
        txnDate = intent.getStringExtra("payment_txn_date")
        txnRefNumber = intent.getStringExtra("payment_txn_ref_number")
        currentBalance = intent.getStringExtra("payment_current_balance")

        // Runs only once per onCreate. The branches never reset views set by other branches, so
        // each branch relies on the layout's own defaults for whatever it leaves untouched.
        updateStatusViews()
    }

    private fun updateStatusViews() {
        try {
            when (responseCode) {
                1046 -> {
                    binding.apply {
                        tvDepositFunds.visibility = View.VISIBLE
                        tvYourBalanceTitle.visibility = View.VISIBLE
                        tvYourBalance.visibility = View.VISIBLE
                        line.visibility = View.GONE
                        tvQuery.visibility = View.GONE
                        tvEmailLink.visibility = View.GONE
                        tvQueryFail.visibility = View.GONE
                        ivPaymentStatusImg.setImageResource(DrawableResources.ic_green_tick)
                        tvPaymentMessage.text = resources.getString(StringResources.payment_status_success)
                        tvDepositFundsTitle.text = resources.getString(StringResources.deposited_funds)
                        // The amount is printed as a raw Long with no grouping or decimals; for
                        // example, 2500 shows as "₹ 2500".
                        tvDepositFunds.text = "₹ $paymentAmount"
                        tvYourBalanceTitle.text = resources.getString(StringResources.your_balance)
                        tvYourBalance.text = "₹ $currentBalance"
                        tvTransactionId.text = "Transaction ID: $txnRefNumber"
                        // formatDate is called only when a date extra was supplied, because of the
                        // safe call and let.
                        tvDateTime.text = "Date & Time: ${txnDate?.let { AppConstants.formatDate(it) }}"
                        tvPlayNow.text = resources.getString(StringResources.play_now)
                    }
                }

                // The pending layout hides the deposited amount and balance and shows the query
                // and email help texts. The main button is relabelled "okay" but still only goes
                // back.
                1018 -> {
                    binding.apply {
                        tvDepositFunds.visibility = View.GONE
                        tvYourBalanceTitle.visibility = View.GONE
                        line.visibility = View.VISIBLE
                        tvQuery.visibility = View.VISIBLE
                        tvEmailLink.visibility = View.VISIBLE
                        tvQueryFail.visibility = View.VISIBLE
                        tvYourBalance.visibility = View.GONE
                        ivPaymentStatusImg.setImageResource(DrawableResources.ic_blue_pending)
                        tvPaymentMessage.text = resources.getString(StringResources.payment_status_pending)
                        tvDepositFundsTitle.text = resources.getString(StringResources.payment_pending_message)
                        tvPlayNow.text = resources.getString(StringResources.okay)
                        tvQuery.text = resources.getString(StringResources.query1)
                        tvEmailLink.text = resources.getString(StringResources.email)
                        tvQueryFail.text = resources.getString(StringResources.query2)
                        tvYourBalance.text = "₹ $currentBalance"
                        tvTransactionId.text = "Transaction ID: $txnRefNumber"
                        tvDateTime.text = "Date & Time: ${txnDate?.let { AppConstants.formatDate(it) }}"
                    }
                }

                else -> {
                    // Unlike pending, the failure layout keeps the balance visible. It is also the
                    // only branch that hides the transaction ID and date rows.
                    binding.apply {
                        tvDepositFunds.visibility = View.GONE
                        tvYourBalanceTitle.visibility = View.GONE
                        line.visibility = View.VISIBLE
                        tvQuery.visibility = View.VISIBLE
                        tvEmailLink.visibility = View.VISIBLE
                        tvQueryFail.visibility = View.VISIBLE
                        tvYourBalance.visibility = View.VISIBLE
                        ivPaymentStatusImg.setImageResource(DrawableResources.ic_red_cross)
                        tvPaymentMessage.text = resources.getString(StringResources.payment_status_fail)
                        tvDepositFundsTitle.text = resources.getString(StringResources.payment_again)
                        tvPlayNow.text = resources.getString(StringResources.okay)
                        tvQuery.text = resources.getString(StringResources.query1)
                        tvEmailLink.text = resources.getString(StringResources.email)
                        tvQueryFail.text = resources.getString(StringResources.query2)
                        tvTransactionId.visibility = View.GONE
                        tvDateTime.visibility = View.GONE
                        tvYourBalance.text = "₹ $currentBalance"
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception while filling views is printed and swallowed, so the activity stays
            // open with whatever was set before the failure.
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DataBindingUtil sets the content view and returns the binding in one step. This must
        // come before getData so that updateStatusViews has views to fill.
        binding = DataBindingUtil.setContentView(this, LayoutResources.activity_payment_status)
        AppConstants.setStatusBarBlack(this)
        AppConstants.setNavigationBarBlack(this)
        getData()
        // Both listeners go through onBackPressedDispatcher, so any registered back callbacks get
        // the press before the activity's default back handling.
        binding.lLayout.setOnClickListener { onBackButtonClick() }
        binding.tvPlayNow.setOnClickListener { onOkButtonClick() }
    }

    private fun onBackButtonClick() {
        onBackPressedDispatcher.onBackPressed()
    }

    private fun onOkButtonClick() {
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onStart() {
        super.onStart()
        // Starts analytics tracking when the activity becomes visible. It is paired with the stop
        // call in onStop.
        WebEngage.get().analytics().start(this)
    }

    override fun onStop() {
        super.onStop()
        WebEngage.get().analytics().stop(this)

    }

    override fun observeViewModel() {}

}
