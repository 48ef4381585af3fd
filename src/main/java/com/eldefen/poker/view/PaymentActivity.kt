/*
 * Runs one deposit from start to finish. It reads the amount, bonus code and UPI flag from the
 * launching intent, adds the device's last known location, and submits a purchase request through
 * PaytmViewModel. The server's reply names a gateway in its source field. Once that gateway's
 * fields pass the checks, the matching checkout opens: PayU through a separate activity, Cashfree
 * web checkout, a Paytm TransactionManager or Razorpay Checkout. Cancels leave the screen, while
 * most other gateway outcomes call verifyPayment, whose status reply opens PaymentStatusActivity
 * and closes this screen. Order and gateway values live in activity fields between these steps, so
 * callbacks rely on handlePaymentData having stored them first.
 */
package com.eldefen.poker.view

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.cashfree.pg.api.CFPaymentGatewayService
import com.cashfree.pg.base.exception.CFException
import com.cashfree.pg.core.api.CFSession
import com.cashfree.pg.core.api.callback.CFCheckoutResponseCallback
import com.cashfree.pg.core.api.utils.CFErrorResponse
import com.cashfree.pg.core.api.webcheckout.CFWebCheckoutPayment
import com.cashfree.pg.core.api.webcheckout.CFWebCheckoutTheme
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.gson.Gson
import com.paytm.pgsdk.PaytmOrder
import com.paytm.pgsdk.PaytmPaymentTransactionCallback
import com.paytm.pgsdk.TransactionManager
import com.eldefen.poker.LayoutResources
import com.eldefen.poker.base.BaseResponse
import com.eldefen.poker.databinding.ActivityPaymentBinding
import com.eldefen.poker.interfaces.PairActionListener
import com.eldefen.poker.model.PaymentData
import com.eldefen.poker.model.PaymentDataModel
import com.eldefen.poker.model.PaymentStatusModel
import com.eldefen.poker.model.Prefill
import com.eldefen.poker.model.TransactionRequestModel
import com.eldefen.poker.network.Resource
import com.eldefen.poker.preference.AppPreferences
import com.eldefen.poker.utils.AppConstants
import com.eldefen.poker.utils.LiveDataObserver
import com.eldefen.poker.utils.NetworkUtils
import com.eldefen.poker.utils.SystemHelper
import com.eldefen.poker.viewmodel.PaytmViewModel
import com.razorpay.Checkout
import com.razorpay.ExternalWalletListener
import com.razorpay.PaymentResultWithDataListener

import dagger.hilt.android.AndroidEntryPoint

import org.json.JSONObject

import pub.devrel.easypermissions.AppSettingsDialog

/**
 * Receives the Cashfree callbacks and the Razorpay result and external-wallet callbacks itself, so
 * gateway answers come back to this activity. Through PairActionListener it also receives the two
 * network dialog actions, because onCreate registers it with SystemHelper.
 */
@AndroidEntryPoint
class PaymentActivity : Hilt_PaymentActivity(), CFCheckoutResponseCallback,
    PaymentResultWithDataListener, ExternalWalletListener, PairActionListener {

    /**
     * Set in onCreate and only read through safe calls, so progress bar updates are skipped while
     * it is null.
     */
    private var activityPaymentBinding: ActivityPaymentBinding? = null
    /**
     * Razorpay key id, filled by handlePaymentData from the server reply.
     */
    private var key: String? = null
    /**
     * Order id from the purchase reply. The gateways receive it, and every verifyPayment call
     * sends it to the status check.
     */
    private var orderId: String? = null
    private var cfOrderId: String? = null
    private var txnToken: String? = null
    private var amount: String? = null
    /**
     * Passed unchanged to the Paytm TransactionManager.startTransaction call.
     */
    private var requestCode: Int = 2
    private var source: String? = null
    /**
     * Assigned in handlePaymentData and used as the prefix of both Paytm addresses built in
     * startPaytmPayment.
     */
    private var baseUrl: String? = null
    private var businessName: String? = null
    private var businessLogo: String? = null
    private var currency: String? = null
    private var mid: String? = null
    private var paymentSessionId: String? = null
    private var prefill: Prefill? = null
    /**
     * Session token read from AppPreferences in onCreate and sent with both the purchase request
     * and every status check.
     */
    private var token: String? = null
    /**
     * Raw amount extra. It must parse as an Int when the location arrives; a missing extra becomes
     * the text "null", which fails that parse.
     */
    private var amountText: String = ""
    private var bonusText: String = ""
    /**
     * UPI flag from the intent, false when the extra is absent, and copied into the request's upi
     * field.
     */
    private var isUpi: Boolean = false
    private var preferenceStore: AppPreferences? = null
    private var paymentData: PaymentData? = null
    /**
     * Created in onCreate before requestLastLocation runs, which the non-null assertions in the
     * location listener depend on.
     */
    private var transactionRequest: TransactionRequestModel? = null
    private var locationClient: FusedLocationProviderClient? = null
    /**
     * Stays 0.0 until a location arrives; no request is sent before then.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    /**
     * Environment used to build every Cashfree session in startCashfreePayment.
     */
    private var cfEnvironment: CFSession.Environment = CFSession.Environment.PRODUCTION

    private val viewModel: PaytmViewModel by viewModels()

    /**
     * On RESULT_OK it logs and toasts the "nativeSdkForMerchantMessage" and "response" extras
     * joined together. Any other result code is ignored.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            Log.e("Status", "" + data?.getStringExtra("response"))
            Log.e(
                "Status1",
                "" + data?.getStringExtra("nativeSdkForMerchantMessage")
            )
            Toast.makeText(
                this,
                data?.getStringExtra("nativeSdkForMerchantMessage") + data?.getStringExtra("response"),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * PayUMoneyActivity runs the PayU checkout; as with the other gateways, only leaving it
     * without an answer (RESULT_CANCELED) skips asking the server for the order status.
     */
    private val payULauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) verifyPayment(token, orderId)
        else onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Hands the whole PaymentData to PayUMoneyActivity as JSON in the "data" extra. The result
     * comes back through payULauncher.
     */
    private fun startPayUPayment() {
        payULauncher.launch(
            Intent(this, PayUMoneyActivity::class.java).putExtra("data", Gson().toJson(paymentData))
        )
    }

    /**
     * Registers this activity as the checkout callback, then builds a session from cfEnvironment,
     * paymentSessionId and orderId and starts the web checkout. Success and failure come back
     * through onPaymentVerify and onPaymentFailure.
     */
    private fun startCashfreePayment() {
        try {
            // A failure to register the callback is only printed, and the payment attempt still
            // goes ahead.
            CFPaymentGatewayService.getInstance().setCheckoutCallback(this)
        } catch (e: CFException) {
            e.printStackTrace()
        }
        try {
            // paymentSessionId and orderId must already be set by handlePaymentData.
            // handlePaymentData rejects an empty session id before this point.
            val session: CFSession =
                CFSession.CFSessionBuilder().setEnvironment(cfEnvironment)
                    .setPaymentSessionID(paymentSessionId)
                    .setOrderId(orderId)
                    .build()

            val theme: CFWebCheckoutTheme =
                CFWebCheckoutTheme.CFWebCheckoutThemeBuilder()
                    .setNavigationBarBackgroundColor("#000000")
                    .setNavigationBarTextColor("#FFFFFF")
                    .build()

            // The payment is opened with the default checkout theme.
            val cfWebCheckoutPayment: CFWebCheckoutPayment =
                CFWebCheckoutPayment.CFWebCheckoutPaymentBuilder()
                    .setSession(session)
                    .setCFWebCheckoutUITheme(CFWebCheckoutTheme.CFWebCheckoutThemeBuilder().build())
                    .build()

            CFPaymentGatewayService.getInstance().doPayment(this, cfWebCheckoutPayment)
        } catch (e: CFException) {
            // Hiding the loader here leaves the screen usable after the checkout fails to start;
            // without it the spinner would stay up with nothing running.
            e.printStackTrace()
            activityPaymentBinding?.progressBar?.visibility = View.GONE
            Toast.makeText(this@PaymentActivity, "Error in payment: " + e.message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Needs either fine or coarse location. Holding only one of them is enough to pass the check.
     */
    private fun requestLastLocation() {
        if (ContextCompat.checkSelfPermission(
                this@PaymentActivity,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                this@PaymentActivity,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Without permission the settings dialog opens and no request is submitted. The
            // progress bar shown by onCreate stays visible.
            AppSettingsDialog.Builder(this).build().show()
            return
        }
        // locationClient is set in onCreate before this call, so the non-null assertion holds on
        // that path.
        val lastLocationTask =
            locationClient!!.lastLocation
        // lastLocation can deliver null, and amountText may not be an integer. Either case throws
        // here: the loader is hidden, the error is shown, and submitPayment is not called.
        lastLocationTask.addOnSuccessListener { location ->
            try {
                latitude = checkNotNull(location) { "location unavailable" }.latitude
                longitude = location.longitude
                // Example: an amount extra of "500" gives 500. An extra of "5.00" or a missing
                // extra ("null") throws NumberFormatException, which the catch below handles.
                transactionRequest!!.amount = amountText.toInt()
                transactionRequest!!.purchaseFrom = "apps"
                transactionRequest!!.bonusCode = bonusText
                transactionRequest!!.upi = isUpi
                transactionRequest!!.lat = latitude
                transactionRequest!!.long = longitude
                transactionRequest!!.platFormType = "Android"
                val gson = Gson()
                val jsonText = gson.toJson(transactionRequest)
                Log.e("TransactionRequest", jsonText)
                // Sends the request. The reply arrives through transactionResult and
                // handlePurchaseResult.
                viewModel.submitPayment(token, transactionRequest)
            } catch (e: Exception) {
                e.printStackTrace()
                activityPaymentBinding?.progressBar?.visibility = View.GONE
                Toast.makeText(this, "Error in payment: " + e.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Handles the purchase reply. Loading and null do nothing. A ResourceError hides the loader
     * and stays on screen. A success with code 200 passes paymentData on to handlePaymentData, and
     * any other code shows the server message and leaves.
     */
    private fun handlePurchaseResult(resource: Resource<*>?) {
        Log.e("Status", resource.toString())
        when (resource) {
            is Resource.Loading -> {
            }

            is Resource.ResourceSuccess -> {
                // A null body in a success is ignored, so the loader keeps spinning.
                if (resource.data as BaseResponse? != null) {
                    if (resource.data?.code == 200) {
                        Log.e("Response", resource.data.toString())
                        // The inner data is cast to PaymentDataModel. A reply of another shape
                        // throws here.
                        paymentData =
                            (resource.data?.data as PaymentDataModel).paymentData
                        // This reply feeds every gateway, because
                        // handlePaymentData dispatches on source.
                        paymentData?.let { handlePaymentData(it) }
                    } else {
                        activityPaymentBinding?.progressBar?.visibility = View.GONE
                        Toast.makeText(this, resource.data?.message, Toast.LENGTH_LONG).show()
                        onBackPressedDispatcher.onBackPressed()
                    }
                }
            }

            is Resource.ResourceError -> {
                activityPaymentBinding?.progressBar?.visibility = View.GONE
                Toast.makeText(this, resource.exception.message, Toast.LENGTH_LONG).show()
            }
            null -> {}
        }
    }

    /**
     * Handles the status reply from verifyPayment. Any non-null body, whatever its code, opens
     * PaymentStatusActivity. An error only hides the loader and shows the message.
     */
    private fun handlePaymentStatusResult(resource: Resource<*>?) {
        Log.e("Status", resource.toString())
        when (resource) {
            is Resource.Loading -> {
            }

            is Resource.ResourceSuccess -> {
                if (resource.data as BaseResponse? != null) {
                    activityPaymentBinding?.progressBar?.visibility = View.GONE
                    startActivity(
                        Intent(
                            this@PaymentActivity,
                            PaymentStatusActivity::class.java
                        ).apply {
                            // The server code travels alongside the status fields. Fields missing
                            // from the body become null extras.
                            putExtra("payment_response_code", resource.data?.code)
                            putExtra(
                                "payment_status",
                                (resource.data?.data as PaymentStatusModel?)?.status
                            )
                            putExtra(
                                "payment_amount",
                                (resource.data?.data as PaymentStatusModel?)?.amount
                            )
                            putExtra(
                                "payment_txn_date",
                                (resource.data?.data as PaymentStatusModel?)?.txnDate
                            )
                            putExtra(
                                "payment_txn_ref_number",
                                (resource.data?.data as PaymentStatusModel?)?.txnRefNumber
                            )
                            putExtra(
                                "payment_current_balance",
                                (resource.data?.data as PaymentStatusModel?)?.currentBalance
                            )
                        })
                    // Finishing here keeps the back button from returning to a completed payment.
                    finish()
                }
            }

            is Resource.ResourceError -> {
                activityPaymentBinding?.progressBar?.visibility = View.GONE
                Toast.makeText(this, resource.exception.message, Toast.LENGTH_LONG).show()
            }
            null -> {}
        }
    }

    /**
     * Copies the reply into fields before validating, so the gateway starters and later
     * verifyPayment calls read these values.
     */
    private fun handlePaymentData(paymentData: PaymentData) {
        activityPaymentBinding?.progressBar?.visibility = View.VISIBLE
        amount = paymentData.amount
        mid = paymentData.mid
        orderId = paymentData.orderId
        txnToken = paymentData.txnToken
        cfOrderId = paymentData.cfOrderId
        paymentSessionId = paymentData.paymentSessionId
        key = paymentData.key
        source = paymentData.source
        businessLogo = paymentData.businessLogo
        businessName = paymentData.businessName
        currency = paymentData.currency
        prefill = paymentData.prefill
        baseUrl = "https://securegw.paytm.in/"
        // Collects every problem found and shows them in one toast, one line each.
        var errors = ""
        when (paymentData.source) {
            "paytm" -> {
                // Only an exact empty string counts as invalid. A null mid, token or amount is not
                // reported and reaches the gateway as null.
                if (mid == "") errors += "Invalid MID \n"
                if (txnToken == "") errors += "Invalid Txn Token \n"
                if (amount == "") errors += "Invalid Amount \n"
            }

            "cashfree" -> {
                // Only the session id is checked for Cashfree. PayU and Razorpay get no
                // gateway-specific checks, and only the order id check below applies to them.
                if (paymentSessionId == "") errors += "Invalid Payment Session Id \n"
            }

            "payu" -> {
            }
        }
        // Applies to every source. Example: a Paytm reply with an empty txnToken and an empty
        // orderId shows both messages and starts nothing.
        if (orderId == "") errors += "Invalid Order ID \n"
        if (errors != "") {
            Toast.makeText(this, errors, Toast.LENGTH_SHORT).show()
            activityPaymentBinding?.progressBar?.visibility = View.GONE
            return
        }
        // A null source becomes the text "null", which matches no gateway below.
        startPaymentByGateway(paymentData.source.toString())
    }


    /**
     * An unknown gateway name matches no branch, so nothing starts and the progress bar set in
     * handlePaymentData stays visible.
     */
    private fun startPaymentByGateway(paymentGateway: String) {
        when (paymentGateway) {
            "payu" -> startPayUPayment()

            "cashfree" -> startCashfreePayment()
            "paytm" -> startPaytmPayment()
            "razorpay" -> startRazorpayPayment()
        }
    }

    /**
     * Builds a PaytmOrder from the stored mid, orderId, txnToken and amount and starts the Paytm
     * transaction.
     */
    private fun startPaytmPayment() {
        Toast.makeText(
            this@PaymentActivity,
            "MID: $mid, OrderId: $orderId, TxnToken: $txnToken, Amount: $amount",
            Toast.LENGTH_SHORT
        ).show()

        // The callback address is baseUrl followed by the callback path and the order id. For
        // example, order "A1" ends with "ORDER_ID=A1".
        val callbackUrl = baseUrl + "theia/paytmCallback?ORDER_ID=" + orderId
        val order = PaytmOrder(orderId, mid, txnToken, amount, callbackUrl)

        val transactionManager = TransactionManager(order, object : PaytmPaymentTransactionCallback {

            // someUIErrorOccurred, onErrorProceed and onTransactionResponse all ask the server for the
            // order status; networkNotAvailable and onErrorLoadingWebPage only log; onTransactionCancel
            // leaves the screen.
            override fun someUIErrorOccurred(inResponse: String) {
                verifyPayment(token, orderId)
                Log.e("Response5 (onTransactionResponse) : ", inResponse)
            }

            override fun onErrorProceed(inResponse: String) {
                verifyPayment(token, orderId)
                Log.e("Response3 (onTransactionResponse) : ", inResponse)
            }

            override fun networkNotAvailable() {
                Log.e("Response2 (onTransactionResponse) : ", "Response")
            }

            override fun onErrorLoadingWebPage(inErrorCode: Int, inErrorMessage: String?, inFailingUrl: String?) {
                Log.e("Response6 (onTransactionResponse) : ", inFailingUrl)
            }

            override fun onTransactionCancel(inUiErrorCode: String?, inErrorMessage: Bundle) {
                onBackPressedDispatcher.onBackPressed()
                Log.e(
                    "Response8 (onTransactionResponse) : ",
                    inErrorMessage.toString()
                )
            }

            override fun onTransactionResponse(inResponse: Bundle?) {
                Log.e(
                    "Response1 (onTransactionResponse) : ",
                    inResponse.toString()
                )
                verifyPayment(token, orderId)
            }

        })
        // The payment page address uses the same baseUrl as the callback, so both point to the
        // same Paytm host.
        transactionManager.setShowPaymentUrl(baseUrl + "theia/api/v1/showPaymentPage")
        transactionManager.startTransaction(this@PaymentActivity, requestCode)
    }

    /**
     * Opens Razorpay Checkout with the stored key, order id, amount and currency. The outcome
     * returns through onPaymentSuccess, onPaymentError or onExternalWalletSelected.
     */
    private fun startRazorpayPayment() {
        // Preload runs before the Checkout instance is created and configured.
        Checkout.preload(applicationContext)
        val co = Checkout()
        co.setKeyID(key)
        try {
            val options = JSONObject()
            options.put("name", businessName)
            options.put("description", "")
            options.put("send_sms_hash", true)
            options.put("allow_rotation", true)
            options.put(
                "image",
                businessLogo
            ) // Logo of the business
            // currency and order_id come straight from the purchase reply. A null value leaves
            // that key out of the JSONObject.
            options.put("currency", currency)
            options.put("order_id", orderId)
            // The amount is passed as the string the server sent, without conversion.
            options.put(
                "amount",
                amount
            )

            // Create a nested JSON object for prefill
            val prefill = JSONObject()
            // The prefill values come from the reply's Prefill. With no Prefill all three are null
            // and are left out of the object.
            prefill.put(
                "name",
                this.prefill?.name
            )
            prefill.put("email", this.prefill?.email)
            prefill.put("contact", this.prefill?.contact)
            options.put("prefill", prefill)
            // Errors while building options or opening checkout are caught below, which hides the
            // loader and shows the message.
            co.open(this@PaymentActivity, options)
        } catch (e: Exception) {
            Toast.makeText(this@PaymentActivity, "Error in payment: " + e.message, Toast.LENGTH_SHORT)
                .show()
            activityPaymentBinding?.progressBar?.visibility = View.GONE
            e.printStackTrace();
        }
    }

    /**
     * Checks the network before asking for the status. Offline, it shows SystemHelper's error and
     * the status request is not sent.
     */
    private fun verifyPayment(token: String?, orderId: String?) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            viewModel.checkPaymentStatus(token, orderId)
        } else {
            NetworkUtils.showNetworkError(this)
        }
    }

    override fun observeViewModel() {
        // transactionResult carries the purchase reply and paymentStatusResult the status reply.
        LiveDataObserver.observe(this@PaymentActivity, viewModel.transactionResult, ::handlePurchaseResult)
        LiveDataObserver.observe(
            this@PaymentActivity,
            viewModel.paymentStatusResult,
            ::handlePaymentStatusResult
        )
    }

    /**
     * Binds the layout and reads the intent extras. It then creates the location client,
     * preferences and request model that requestLastLocation needs, and only then starts the
     * location lookup.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityPaymentBinding = DataBindingUtil.setContentView(
            this@PaymentActivity,
            LayoutResources.activity_payment
        )

        AppConstants.setStatusBarBlack(this)
        AppConstants.setNavigationBarBlack(this)

        val intentData = intent
        if (intentData != null) {
            // toString turns a missing extra into the text "null" instead of null.
            amountText = intentData.getStringExtra("amount").toString()
            bonusText = intentData.getStringExtra("bonus").toString()
            isUpi = intentData.getBooleanExtra("isUpi", false)
        }
        locationClient = LocationServices.getFusedLocationProviderClient(this)
        preferenceStore = AppPreferences(this@PaymentActivity)
        // The token is read once here and reused for the purchase and every status check.
        token = preferenceStore!!.getString("token").toString()
        transactionRequest = TransactionRequestModel()
        // The loader stays visible until a reply, an error or a failed check hides it.
        activityPaymentBinding?.progressBar?.visibility = View.VISIBLE
        requestLastLocation()
        // The network listener is registered only on API 26 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            SystemHelper.registerNetworkListener(this, this)
        }
    }

    /**
     * Unregisters the network listener registered in onCreate. This runs on every API level.
     */
    override fun onDestroy() {
        super.onDestroy()
        SystemHelper.unregisterNetworkListener(this)
    }

    /**
     * Example: p1 with an error object whose reason is "payment_cancelled" leaves the screen. Any
     * other text, including a p1 that is not JSON, asks the server for the order status.
     */
    override fun onPaymentError(p0: Int, p1: String?, p2: com.razorpay.PaymentData?) {
        Log.e("onPaymentFailure", "$p0 $p1 $p2 ")
        // A p1 that is not JSON or has no error object gives no reason.
        val reason: String = runCatching { JSONObject(p1).optJSONObject("error")?.optString("reason") }.getOrNull().orEmpty()
        if (reason.isNotEmpty() && reason == "payment_cancelled") {
            onBackPressedDispatcher.onBackPressed()
        } else {
            verifyPayment(token, orderId)
        }
    }

    override fun onPaymentFailure(errorResponse: CFErrorResponse, p1: String?) {
        Log.e("onPaymentFailure $p1", errorResponse.message)
        // Only the "action_cancelled" code counts as a user cancel. Any other Cashfree failure
        // still gets a server status check, since the order may have changed.
        if (errorResponse.code == "action_cancelled") {
            onBackPressedDispatcher.onBackPressed()
        } else {
            verifyPayment(token, orderId)
        }
    }

    /**
     * The Razorpay payment id in p0 is only logged. The status check goes by the stored orderId.
     */
    override fun onPaymentSuccess(p0: String?, p1: com.razorpay.PaymentData?) {
        Log.e("onPaymentVerify", "$p0 $p1 ")
        verifyPayment(token, orderId)
    }

    /**
     * Cashfree's success callback. The order is checked on the server rather than trusted from the
     * client.
     */
    override fun onPaymentVerify(p0: String?) {
        Log.e("onPaymentVerify", "verifyPayment triggered")
        verifyPayment(token, orderId)
    }

    /**
     * Called through PairActionListener and passes false to SystemHelper.showNetworkDialog.
     */
    override fun onFirstAction() {
        SystemHelper.showNetworkDialog(this, false)
    }

    /**
     * The second action passes true to the same dialog call.
     */
    override fun onSecondAction() {
        SystemHelper.showNetworkDialog(this, true)
    }

    /**
     * The wallet choice is only logged. No status check follows, so the loader stays up.
     */
    override fun onExternalWalletSelected(p0: String?, p1: com.razorpay.PaymentData?) {
        Log.e("onExternalWalletSelected", "$p0 $p1 ")
    }
}
