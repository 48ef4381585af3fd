/*
 * Robolectric tests that drive the deposit flow from the lobby's add-cash intent to the status
 * screen. The setup signs in a seeded player, grants location and places a last known position.
 * addCash sets the gateway the back end will name, then launches PaymentActivity with the lobby's
 * extras. Each test then checks what the back end received, which screens were reached, and the
 * toasts and texts shown. Whether the next checkout is paid, set through PaymentHost, decides
 * which status the screen shows. The last test exercises OrderDetailsAdapter alone in a bare
 * RecyclerView.
 */
package com.eldefen.poker

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eldefen.poker.model.PaymentData
import com.eldefen.poker.preference.AppPreferences
import com.eldefen.poker.view.PayUMoneyActivity
import com.eldefen.poker.view.PaymentActivity
import com.eldefen.poker.view.PaymentStatusActivity
import com.eldefen.poker.view.adapter.OrderDetailsAdapter
import com.google.gson.Gson
import com.payu.base.models.OrderDetails
import com.razorpay.Checkout
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.PaymentHost

/** The deposit jobs (#11): PaymentActivity and its gateways, the verification, PaymentStatusActivity, PayUMoneyActivity. */
@RunWith(RobolectricTestRunner::class)
class DepositJobTest {
    /**
     * Every launch, toast, screen list and back-end record asserted below is read through this
     * rule.
     */
    @get:Rule val driver = AppDriver()
    /** Ids of the orders the back end made, in order. */
    private val orders = ArrayList<String>()
    /**
     * The closing lines of the pending and failure status screens, in screen order; tests compare
     * them as the tail of driver.texts().
     */
    private val query = listOf("For any query, write to us at", "support@localhost", "with your transaction ID.", "Okay")
    /**
     * Matches the timestamp line by shape only: two-digit day, three-letter month, four-digit
     * year, then 12-hour time with AM or PM, so the tests pass whatever the clock reads.
     */
    private val date = Regex("Date & Time: \\d{2} [A-Z][a-z]{2} \\d{4}, \\d{2}:\\d{2} [AP]M")

    /** A signed-in player who allowed location; the device has a last known fix. */
    @Before
    fun signedInAndLocated() {
        // The stored token is the one the back end issued for the seeded user, so later order
        // requests are made as that player.
        AppPreferences(driver.app).putString("token", driver.backEnd.signIn(driver.backEnd.seedUser("9876543210")))
        // Collects each order id the back end hands out, so orders[i] is the test's i-th order; a
        // test that replaces this hook stops recording from then on.
        driver.backEnd.orderData = { orders += orderId!! }
        shadowOf(driver.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locations = shadowOf(driver.app.getSystemService(LocationManager::class.java))
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // These coordinates are the lat and long that the first test expects in every order
        // request; a nonzero time gives the location a timestamp.
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 19.07; longitude = 72.88; time = 1 })
    }

    /** The lobby's addcash (HomeActivity.startAddCash's intent), paid through [gateway]; follows the app. */
    private fun addCash(gateway: String, amount: String = "500") {
        // Set before launch, so the order this launch creates names this gateway.
        driver.backEnd.gateway = gateway
        // The amount travels as a string; the bonus and UPI extras are echoed back in the order
        // request.
        driver.launch(Intent(driver.app, PaymentActivity::class.java)
            .putExtra("amount", amount).putExtra("bonus", "WELCOME").putExtra("isUpi", true))
        driver.settle()
    }

    /** Razorpay's checkout page is the gateway's: it stays open and the gateway answers through the app's listener. */
    private fun razorpayAnswers(answer: PaymentActivity.() -> Unit) {
        // With no answer for outside screens, the checkout page stays open and PaymentActivity is
        // still the current screen, so the block can call its listener directly.
        driver.answer = { null }
        addCash("razorpay")
        (driver.screen as PaymentActivity).answer()
    }

    /**
     * A cancelled checkout and each status-screen button are expected to end with no screen of the
     * app left.
     */
    private fun leavesApp() = driver.until("the app left") { driver.screens.isEmpty() }

    @Test
    fun addCashSendsTheRequestAndStartsTheCheckoutOfTheGatewayTheBackEndNames() {
        driver.answer = { null }
        listOf("paytm", "cashfree", "payu", "razorpay").forEach { addCash(it) }
        // All four requests carry the same fields: amount 500 as a number, the bonus, the UPI
        // flag, the setup's coordinates and two fixed platform strings.
        assertEquals(List(4) { listOf(500, "WELCOME", true, 19.07, 72.88, "Android", "apps") }, driver.backEnd.orderRequests
            .map { listOf(it.amount, it.bonusCode, it.upi, it.lat, it.long, it.platFormType, it.purchaseFrom) })
        // Paytm's, Cashfree's and PayU's checkouts ran on their order; Razorpay's page opened on its own.
        assertEquals(listOf(true, true, true, false), orders.map(PaymentHost::hasEnded))
        // single() holds because only Razorpay's leg opens an outside screen; its OPTIONS JSON
        // must carry the fourth order's id.
        val page = driver.outside.single()
        assertEquals("com.razorpay.CheckoutActivity", page.component?.className)
        assertEquals(orders[3], JSONObject(page.getStringExtra("OPTIONS")!!).getString("order_id"))
    }

    @Test
    fun refusedOrderOrMissingOrderDataShowsItsMessageAndStartsNoCheckout() {
        // All four Paytm fields blank: one toast lists an "Invalid …" line for each, in field
        // order.
        driver.backEnd.orderData = { mid = ""; txnToken = ""; amount = ""; orderId = "" }
        addCash("paytm")
        driver.backEnd.orderData = { paymentSessionId = "" }
        addCash("cashfree")
        driver.backEnd.orderData = { orderId = "" }
        addCash("payu")
        assertEquals(listOf("Invalid MID \nInvalid Txn Token \nInvalid Amount \nInvalid Order ID \n",
            "Invalid Payment Session Id \n", "Invalid Order ID \n"), driver.toasts)
        // No checkout or status screen followed any of the three, and each PaymentActivity hid its
        // loader.
        assertTrue(driver.reached.all { it is PaymentActivity })
        assertTrue(driver.screens.all { it.findViewById<View>(ViewIds.progressBar).visibility == View.GONE })
        // A code other than 200: the back end's message, and the screen is left.
        addCash("paytm", amount = "0")
        // An amount of "0" gets a refusal from the back end, whose message is shown as is.
        assertEquals("Please enter a valid amount", driver.toasts.last())
        // Four launches leave three screens: the refused one finished while the earlier three
        // stay.
        assertEquals(3, driver.screens.size)
    }

    @Test
    fun cancelledCheckoutGoesBackAnyOtherAnswerIsVerifiedAndOpensTheStatusWithItsExtras() {
        // PAYMENT_CANCELED leads straight out with no status screen; the Cashfree order that
        // follows is set to pay.
        razorpayAnswers { onPaymentError(Checkout.PAYMENT_CANCELED, """{"error":{"reason":"payment_cancelled"}}""", null) }
        leavesApp()
        PaymentHost.payNextCheckout()
        addCash("cashfree")
        assertEquals(listOf(PaymentActivity::class.java, PaymentActivity::class.java, PaymentStatusActivity::class.java),
            driver.reached.map { it.javaClass })
        val status = driver.screens.single().intent
        assertEquals(1046, status.getIntExtra("payment_response_code", 0))
        assertEquals("SUCCESS", status.getStringExtra("payment_status"))
        assertEquals(500L, status.getLongExtra("payment_amount", 0))
        // The reference is the order id with "ORD" swapped for "TXN", e.g. ORD7 becomes TXN7.
        assertEquals("TXN" + orders[1].removePrefix("ORD"), status.getStringExtra("payment_txn_ref_number"))
        assertEquals("500", status.getStringExtra("payment_current_balance"))
        // The date extra uses the yyyy-MM-dd HH:mm:ss shape, unlike the screen's display format.
        assertTrue(status.getStringExtra("payment_txn_date")!!.matches(Regex("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d")))
    }

    @Test
    fun statusScreenShowsSuccessPendingAndFailureAndItsButtonsGoBack() {
        PaymentHost.payNextCheckout()
        addCash("paytm")
        // Success layout: seven fixed lines, then the date line, then only the Play now button.
        val success = driver.texts()
        assertEquals(listOf("Payment status", "Payment successful", "Deposited funds", "₹ 500", "Your balance", "₹ 500",
            "Transaction ID: TXN" + orders[0].removePrefix("ORD")), success.take(7))
        assertTrue(success[7].matches(date))
        assertEquals(listOf("Play now"), success.drop(8))
        // Play now is expected to leave the app.
        driver.viewWithText("Play now").performClick()
        leavesApp()

        // The gateway says paid, but the back end has no confirmation of it yet: pending.
        razorpayAnswers { onPaymentSuccess("pay_1", null) }
        driver.until<PaymentStatusActivity>()
        val pending = driver.texts()
        assertEquals(listOf("Payment status", "Payment pending",
            "Your payment is being processed. The amount will reflect in your balance once confirmed.",
            "Transaction ID: TXN" + orders[1].removePrefix("ORD")), pending.take(4))
        assertTrue(pending[4].matches(date))
        assertEquals(query, pending.drop(5))
        // The pending screen's closing block is a layout that is clicked by id; the click leaves
        // the app.
        driver.view<View>(ViewIds.lLayout).performClick()
        leavesApp()

        // No payNextCheckout this time, so the checkout is unpaid and the screen shows failure,
        // with the amount but no transaction line.
        addCash("paytm")
        assertEquals(listOf("Payment status", "Payment failed", "Your payment could not be completed. Please try again.",
            "₹ 500") + query, driver.texts())
        driver.viewWithText("Okay").performClick()
        leavesApp()
    }

    @Test
    fun payuLegRunsInPayUMoneyActivityAndIsVerifiedLikeTheOthers() {
        PaymentHost.payNextCheckout()
        addCash("payu")
        assertEquals(listOf(PaymentActivity::class.java, PayUMoneyActivity::class.java, PaymentStatusActivity::class.java),
            driver.reached.map { it.javaClass })
        // The PayU leg gets its order as the Gson JSON of PaymentData in the "data" extra; its
        // orderId must be the back end's only order.
        assertEquals(orders.single(), Gson().fromJson(driver.reached[1].intent.getStringExtra("data"), PaymentData::class.java).orderId)
        // Verification ran against the gateway's record of this order before the status opened.
        assertTrue(PaymentHost.isPaid(orders.single()))
        assertEquals(1046, driver.screen.intent.getIntExtra("payment_response_code", 0))
    }

    @Test
    fun withoutLocationPermissionTheSettingsDialogShowsAndNothingIsSentCoarseIsEnough() {
        // Without fine location, a settings dialog titled "Permissions Required" opens instead of
        // any order request.
        shadowOf(driver.app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        addCash("paytm")
        assertEquals("Permissions Required", driver.texts().first())
        assertTrue(driver.backEnd.orderRequests.isEmpty())
        driver.viewWithText("Cancel").performClick()
        driver.settle()
        // Coarse permission alone is enough: the retry sends exactly one request.
        shadowOf(driver.app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        addCash("paytm")
        assertEquals(1, driver.backEnd.orderRequests.size)
    }

    @Test
    fun noFixABadAmountAFailedGatewayOrCallHidesTheLoaderAndSaysWhyAnErrorThatIsNotJsonIsVerified() {
        val locations = shadowOf(driver.app.getSystemService(LocationManager::class.java))
        // GPS off leaves no location, so the order is refused before any request.
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        addCash("paytm")
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // "five" fails number parsing; the toast carries the parse exception's message.
        addCash("paytm", amount = "five")
        // A null session id gives an error toast, unlike the blank one in the refusal test, which
        // gave an "Invalid …" message.
        driver.backEnd.orderData = { paymentSessionId = null }
        addCash("cashfree")
        assertEquals(listOf("Error in payment: location unavailable", "Error in payment: For input string: \"five\"",
            "Error in payment: payment session id missing"), driver.toasts)
        // Only the Cashfree launch reached the back end; the first two failed before sending.
        assertEquals(1, driver.backEnd.orderRequests.size)
        // A network error is not a cancel, so the payment is still verified and the status screen
        // opens.
        razorpayAnswers { onPaymentError(Checkout.NETWORK_ERROR, "Network error", null) }
        driver.until<PaymentStatusActivity>()
        // The back end can't be reached: for the status, then for a new order.
        razorpayAnswers { driver.backEnd.stop(); onPaymentSuccess("pay_1", null) }
        addCash("paytm")
        // Five toasts in total: the three above plus one for each unreachable call.
        assertEquals(5, ShadowToast.shownToastCount())
        assertTrue(driver.screens.filterIsInstance<PaymentActivity>().all { it.findViewById<View>(ViewIds.progressBar).visibility == View.GONE })
    }

    /** PayU's review-order rows (OrderDetailsAdapter) in a list on a screen. */
    @Test
    fun removingOrderRowsKeepsEditsInTheirRowsAndTheLastRowStays() {
        // Two empty rows are added before the list is shown; driver.step() lets the RecyclerView
        // lay them out.
        val adapter = OrderDetailsAdapter().apply { addEmptyRow(); addEmptyRow() }
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RecyclerView(host).apply { layoutManager = LinearLayoutManager(host); this.adapter = adapter }
        host.setContentView(list)
        fun row(i: Int) = (list.findViewHolderForAdapterPosition(i) as OrderDetailsAdapter.OrderDetailsViewHolder).rowBinding
        driver.step()
        // After the double tap exactly two rows remain, and text typed into the first row lands in
        // that row's value.
        row(0).removeButton.run { performClick(); performClick() } // a quick second tap
        driver.step()
        row(0).valueInput.setText("2")
        assertEquals(listOf("" to "2", "" to ""), adapter.orderDetails.map { (it as OrderDetails).run { key to value } })
        row(1).removeButton.performClick()
        driver.step()
        // Once a single row is left, its remove button is hidden.
        assertEquals(View.GONE, row(0).removeButton.visibility)
    }
}
