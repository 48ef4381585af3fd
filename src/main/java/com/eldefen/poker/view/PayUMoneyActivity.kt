package com.eldefen.poker.view

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import com.eldefen.poker.LayoutResources
import com.eldefen.poker.databinding.ActivityPayuMoneyBinding
import com.eldefen.poker.model.PaymentData
import com.eldefen.poker.utils.AppConstants
import com.google.gson.Gson
import com.payu.base.models.PayUPaymentParams
import com.payu.checkoutpro.PayUCheckoutPro
import com.payu.checkoutpro.PayUCheckoutProListener
import dagger.hilt.android.AndroidEntryPoint

/**
 * The PayU leg of a deposit: opens the PayU checkout with the order PaymentActivity hands over
 * (extra "data", the order's PaymentData as JSON) and, once the checkout answers, paid or not,
 * returns RESULT_OK so PaymentActivity asks the server for the order status. Leaving with back
 * returns RESULT_CANCELED.
 */
@AndroidEntryPoint
class PayUMoneyActivity : Hilt_PayUMoneyActivity(), PayUCheckoutProListener {

    private var binding: ActivityPayuMoneyBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutResources.activity_payu_money)
        AppConstants.setStatusBarBlack(this)
        AppConstants.setNavigationBarBlack(this)
        binding?.progressBar?.visibility = View.VISIBLE
        val paymentData = Gson().fromJson(intent.getStringExtra("data"), PaymentData::class.java)
        if (paymentData == null) {
            finish()
            return
        }
        val params = PayUPaymentParams.Builder()
            .setKey(paymentData.key)
            .setTransactionId(paymentData.orderId)
            .setAmount(paymentData.amount)
            .setProductInfo(paymentData.businessName)
            .setFirstName(paymentData.prefill?.name)
            .setEmail(paymentData.prefill?.email)
            .setPhone(paymentData.prefill?.contact)
            .setIsProduction(true)
            .build()
        PayUCheckoutPro.open(this, params, this)
    }

    override fun onPaymentSuccess(response: Any?) {
        Log.e("onPaymentSuccess", "$response")
        setResult(RESULT_OK)
        finish()
    }

    override fun onPaymentFailure(response: Any?) {
        Log.e("onPaymentFailure", "$response")
        setResult(RESULT_OK)
        finish()
    }
}
