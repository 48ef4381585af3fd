/*
 * Drives the withdraw tab of My profile the way a user would, through the AppDriver rule. Each
 * test seeds a player in the back end, opens the profile on the withdraw tab, then types, taps and
 * waits, checking both the screen and the back end's copy of the user. The player's verification
 * flags decide whether the add-bank form shows or a prompt asks for the missing step. model()
 * reaches the shown tab's WithdrawViewModel so its bank calls can be made directly. The tests wait
 * for a text or view before acting on it.
 */
package com.eldefen.poker.profile

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.eldefen.poker.AppDriver
import com.eldefen.poker.R
import com.eldefen.poker.model.BankListResponse
import com.eldefen.poker.model.KycStatusResponse
import com.eldefen.poker.model.SetBankDefaultRequest
import com.eldefen.poker.network.Resource
import com.eldefen.poker.preference.AppPreferences
import com.eldefen.poker.view.fragments.DocumentVerificationFragment
import com.eldefen.poker.view.fragments.PersonalDetailsFragment
import com.eldefen.poker.view.fragments.WithdrawFragment
import com.eldefen.poker.view.fragments.WithdrawViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import standin.BackEnd
import standin.BackEnd.Companion.VERIFIED

/** The withdraw tab (#12): what it asks for first, the bank form with its IFSC look-up, the bank list. */
@RunWith(RobolectricTestRunner::class)
class WithdrawJobTest {
    @get:Rule val driver = AppDriver()
    /**
     * Read through the driver on each use rather than kept in a field of its own.
     */
    private val backEnd get() = driver.backEnd

    /** A player whose mobile and e-mail are verified, and PAN and KYC when [kyc]. */
    private fun player(kyc: Boolean = true) = backEnd.seedUser("9876543210", email = "ace@poker.in").apply {
        isEmailVerified = 1
        // With kyc false the PAN and KYC statuses stay as seeded, which lets the first test reach
        // the KYC prompt.
        if (kyc) { pan.status = VERIFIED; this.kyc.status = VERIFIED }
    }

    /** Opens the withdraw tab of [user] and waits for the add-bank form. */
    private fun openBankForm(): BackEnd.User {
        val user = player()
        driver.openProfile(user, fromWithdraw = true)
        // isShown is true only when the view and all its ancestors are visible, so this waits for
        // the form to be on screen, not merely inflated.
        driver.until("the add-bank form") { driver.view<View>(R.id.etAccountName).isShown }
        return user
    }

    /**
     * Keyed on the shown WithdrawFragment as owner, so it yields the view model stored for that
     * fragment; the cast throws if another tab is shown.
     */
    private fun model() = ViewModelProvider(driver.shownTab() as WithdrawFragment)[WithdrawViewModel::class.java]

    @Test
    fun asksForTheVerificationsMissingAndClickHereOpensTheirTab() {
        // Both e-mail and KYC are missing here, and the e-mail prompt comes first.
        val user = player(kyc = false).apply { isEmailVerified = 0 }
        driver.openProfile(user, fromWithdraw = true)
        driver.waitFor("Verify your email ID before adding a bank account.")
        assertFalse(driver.view<View>(R.id.etAccountName).isShown)
        driver.tap(driver.viewWithText("Click here"))
        driver.until("the personal details tab") { driver.shownTab() is PersonalDetailsFragment }

        // The flag is changed on the back end's user. The tab at position 2 is tapped, and it
        // shows the withdraw prompt again, now asking for KYC, the next missing step.
        user.isEmailVerified = 1
        driver.tapTab(2)
        driver.waitFor("Complete your KYC before adding a bank account.")
        driver.tap(driver.viewWithText("Click here"))
        driver.until("the documents tab") { driver.shownTab() is DocumentVerificationFragment }
    }

    @Test
    fun bankIsAddedWithTheBankTheIfscNamesAndATappedBankBecomesTheDefault() {
        val user = player()
        // The flag is the string "true", not a boolean; it marks this seeded bank as the default.
        user.banks += BankListResponse().apply {
            userBankId = "1"; bankName = "HDFC Bank"; accountNumber = "111122223333"; ifscCode = "HDFC0000060"; isDefault = "true"
        }
        driver.openProfile(user, fromWithdraw = true)
        driver.waitFor("HDFC Bank")
        driver.tap(R.id.clAddOtherBankAccount)
        driver.type(R.id.etAccountName, "Ace Player")
        driver.type(R.id.etBankAccountNumber, "123456789012")
        driver.type(R.id.etReEnterBankAccountNumber, "123456789012")
        // An 11-character code, which the look-up accepts; its branch and bank name are awaited
        // next.
        driver.type(R.id.etIfscCode, "SBIN0000691")
        driver.tap(R.id.btVerify)
        driver.waitFor("New Delhi Main")
        driver.waitFor("State Bank of India")
        driver.tap(R.id.tvAddBank)
        val list = driver.view<RecyclerView>(R.id.rvAddedBankList)
        // Two rows: the seeded HDFC bank plus the one just added.
        driver.until("the new bank in the list") { list.isShown && list.adapter!!.itemCount == 2 }
        // drop(1) skips the seeded bank, so only the new record's IFSC and account number are
        // compared.
        assertEquals(listOf("SBIN0000691" to "123456789012"), user.banks.drop(1).map { it.ifscCode to it.accountNumber })
        driver.waitFor("State Bank of India")
        driver.tap(list.findViewHolderForAdapterPosition(1)!!.itemView)
        driver.waitForToast("Default bank account updated")
        // Only the tapped bank stays default: the seeded one flips to "false".
        assertEquals(listOf("false", "true"), user.banks.map { it.isDefault })
        driver.until("the new default shown") {
            (list.findViewHolderForAdapterPosition(1)?.itemView?.background as? ColorDrawable)?.color == 0xFF4B3C3C.toInt()
        }
    }

    @Test
    fun eachBankCallOfTheViewModelAnswersOnItsOwnResult() {
        val user = player()
        user.banks += BankListResponse().apply { userBankId = "1"; bankName = "HDFC Bank"; accountNumber = "111122223333"; ifscCode = "HDFC0000060" }
        driver.openProfile(user, fromWithdraw = true)
        driver.waitFor("HDFC Bank")
        val model = model()
        // The token openProfile stored, passed to each call as the app would.
        val token = AppPreferences(driver.app).getString("token")
        model.loadBanks(token)
        // Each call is checked on its own LiveData: one entry here is the single seeded bank.
        driver.until("the bank list") { (model.bankListResults.value?.data?.data as? List<*>)?.size == 1 }
        model.checkWithdrawStatus(token)
        driver.until("the KYC status") { model.kycStatusResults.value?.data?.data is KycStatusResponse }
        model.setDefaultBank(token, SetBankDefaultRequest("1"))
        driver.until("the default set") { model.setDefaultResults.value?.data?.message == "Default bank account updated" }
    }

    @Test
    fun aFailedAddBankRequestTakesItsLoaderDown() {
        openBankForm()
        driver.settle(500)
        driver.type(R.id.etAccountName, "Ace Player")
        driver.type(R.id.etBankAccountNumber, "123456789012")
        driver.type(R.id.etReEnterBankAccountNumber, "123456789012")
        driver.type(R.id.etIfscCode, "SBIN0000691")
        // With the back end stopped the add request fails, and the loader must still be hidden
        // afterwards.
        backEnd.stop()
        driver.tap(R.id.tvAddBank)
        driver.until("the failure, loader gone") { model().addBankResults.value is Resource.ResourceError<*> && !driver.view<View>(R.id.pbLoader).isShown }
    }

    @Test
    fun ifscLookUpNeedsElevenCharactersAndAnUnknownCodeBlocksAdding() {
        openBankForm()
        val verify = driver.view<ImageButton>(R.id.btVerify)
        val add = driver.view<TextView>(R.id.tvAddBank)
        // Ten characters: the look-up stays unclickable and adding disabled.
        driver.type(R.id.etIfscCode, "SBIN000069")
        assertFalse(verify.isClickable || add.isEnabled)
        // Any eleven characters enable both, even a code the back end doesn't know.
        driver.type(R.id.etIfscCode, "ABCD0000000")
        assertTrue(verify.isClickable && add.isEnabled)
        driver.tap(verify)
        driver.waitForToast("Invalid IFSC code")
        // After the failed look-up, adding is blocked and the bank name field stays hidden.
        assertFalse(add.isEnabled || driver.view<View>(R.id.etBankName).isShown)
        driver.type(R.id.etIfscCode, "ICIC0000104")
        // A new eleven-character code enables adding again before any look-up.
        assertTrue(add.isEnabled)
    }

    @Test
    fun bankDetailsAreCheckedInOrderWithTheirMessagesAndNothingIsSentUntilTheyPass() {
        val user = openBankForm()
        driver.type(R.id.etIfscCode, "SBIN0000691")
        // Each attempt expects the toast of the first check that fails; reset() clears the toasts
        // so the next attempt sees only its own.
        fun addWith(name: String, account: String, again: String, message: String) {
            driver.type(R.id.etAccountName, name)
            driver.type(R.id.etBankAccountNumber, account)
            driver.type(R.id.etReEnterBankAccountNumber, again)
            driver.tap(R.id.tvAddBank)
            // The check's message (the add button's own "Please enter valid ifsc code" follows it).
            assertTrue(message, ShadowToast.showedToast(message))
            ShadowToast.reset()
        }
        // A name of only a space counts as missing.
        addWith(" ", "123456789012", "123456789012", "Please Enter Name")
        addWith("Ace", "12345678", "12345678", "Please Enter Valid Bank Number")
        // The re-entered number is length-checked too: 19 digits fail before the two numbers are
        // compared.
        addWith("Ace", "123456789012", "1234567890123456789", "Please Enter Valid Bank Number")
        addWith("Ace", "123456789012", "123456789013", "Bank Number Does Not Match")
        driver.settle(500)
        // None of the failed attempts reached the back end.
        assertTrue(user.banks.isEmpty())
    }
}
