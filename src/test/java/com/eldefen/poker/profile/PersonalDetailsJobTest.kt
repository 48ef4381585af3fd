/*
 * Drives My profile's tabs and the personal details tab. It covers e-mail and alternate-number
 * verification through a six-box OTP sheet, the resend countdown, the preferred number, setting
 * and then changing the password, and changing the user name. Codes are read from the back end
 * with lastOtp after the sheet opens. Results are checked both on screen and on the back end's
 * user record.
 */
package com.eldefen.poker.profile

import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.findNavController
import com.eldefen.poker.AppDriver
import com.eldefen.poker.R
import com.eldefen.poker.view.fragments.DocumentVerificationFragment
import com.eldefen.poker.view.fragments.PersonalDetailsFragment
import com.eldefen.poker.view.fragments.WithdrawFragment
import java.security.MessageDigest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** My profile (#12): its tabs, and the personal details tab with the OTP sheet. */
@RunWith(RobolectricTestRunner::class)
class PersonalDetailsJobTest {
    @get:Rule val driver = AppDriver()
    private val backEnd get() = driver.backEnd
    /**
     * The six OTP boxes in order; enterOtp fills them one digit each.
     */
    private val otpBoxes = listOf(R.id.etOTP1, R.id.etOTP2, R.id.etOTP3, R.id.etOTP4, R.id.etOTP5, R.id.etOTP6)

    /**
     * substring(i, i + 1) puts the i-th character into the i-th box, so the code must be at least
     * six characters long.
     */
    private fun enterOtp(code: String) = otpBoxes.forEachIndexed { i, id -> sheet<EditText>(id).setText(code.substring(i, i + 1)) }

    /** Types [contact] into [field], taps [verify] and waits for the sheet asking for the code. */
    private fun openSheet(field: Int, verify: Int, contact: String, title: String) {
        driver.type(field, contact)
        driver.tap(verify)
        driver.waitFor(title)
    }

    @Test
    fun opensOnTheTabAskedForAndEachTabShowsItsFragment() {
        // fromWithdraw opens the profile on the withdraw tab.
        val activity = driver.openProfile(backEnd.seedUser("9876543210"), fromWithdraw = true)
        driver.until("the withdraw tab") { driver.shownTab() is WithdrawFragment }
        // Reached in one step from the start destination: the tab's selection alone navigates.
        val nav = activity.findNavController(R.id.nav_host_fragment_my_profile)
        assertEquals(R.id.navigation_personal_details, nav.previousBackStackEntry?.destination?.id)
        driver.tapTab(1)
        driver.until("the documents tab") { driver.shownTab() is DocumentVerificationFragment }
        driver.tapTab(0)
        driver.until("the personal details tab") { driver.shownTab() is PersonalDetailsFragment }
    }

    @Test
    fun emailIsVerifiedWithTheCodeSentAndAWrongCodeIsRefused() {
        val user = backEnd.seedUser("9876543210", userName = "ace")
        driver.openProfile(user)
        driver.waitFor("9876543210")
        openSheet(R.id.etUserEmail, R.id.btVerifyEmail, "ace@poker.in", "Enter the one-time password sent to ace@poker.in")
        // lastOtp gives the code last sent to that address; the sheet's title showing means the
        // code has been sent.
        val code = backEnd.lastOtp("ace@poker.in")!!
        // Reversing the code gives a wrong one, for example 123456 becomes 654321; a palindrome
        // code falls back to 000000.
        enterOtp(code.reversed().takeIf { it != code } ?: "000000")
        driver.tap(sheet<Button>(R.id.tvSubmit))
        driver.waitForToast("Invalid OTP")
        enterOtp(code)
        driver.tap(sheet<Button>(R.id.tvSubmit))
        driver.waitFor("OTP verified successfully")
        driver.tap(sheet<Button>(R.id.btOkay))
        driver.until("the e-mail shown verified") { driver.view<Button>(R.id.btVerifyEmail).text == "Verified" }
        // isEmailVerified set to 1 means the back end's user is marked verified.
        assertEquals(1, user.isEmailVerified)
        assertEquals("ace@poker.in", driver.view<EditText>(R.id.etUserEmail).text.toString())
    }

    @Test
    fun otpSheetComesBackAfterARotationAndStillVerifiesTheEmail() {
        driver.openProfile(backEnd.seedUser("9876543210"))
        driver.waitFor("9876543210")
        openSheet(R.id.etUserEmail, R.id.btVerifyEmail, "ace@poker.in", "Enter the one-time password sent to ace@poker.in")
        // rotate recreates the activity; the sheet must come back with its title, as the only
        // child fragment rather than a second copy.
        driver.rotate()
        driver.waitFor("Enter the one-time password sent to ace@poker.in")
        assertEquals(1, (driver.shownTab() as PersonalDetailsFragment).childFragmentManager.fragments.size)
        enterOtp(backEnd.lastOtp("ace@poker.in")!!)
        driver.tap(sheet<Button>(R.id.tvSubmit))
        driver.waitFor("OTP verified successfully")
        driver.tap(sheet<Button>(R.id.btOkay))
        driver.until("the e-mail shown verified") { driver.view<Button>(R.id.btVerifyEmail).text == "Verified" }
    }

    @Test
    fun alternateNumberIsVerifiedWithACodeResentAfterTheCountdownAndBecomesTheNumberToCall() {
        val user = backEnd.seedUser("9876543210")
        driver.openProfile(user)
        driver.waitFor("9876543210")
        openSheet(R.id.etAlternateMobNo, R.id.btVerifyAltMobNo, "9123456780", "Enter the one-time password sent to +91 9123456780")
        val resend = sheet<TextView>(R.id.tvResend)
        // The resend link stays hidden while the countdown runs and shows only after about 30 s.
        assertFalse(resend.isShown)
        driver.until("the resend link after 30 s") { resend.isShown }
        driver.tap(resend)
        // The toast names the bare number, while the sheet's title shows it with +91.
        driver.waitForToast("OTP sent to 9123456780")
        enterOtp(backEnd.lastOtp("9123456780")!!)
        driver.tap(sheet<Button>(R.id.tvSubmit))
        driver.waitFor("OTP verified successfully")
        driver.tap(sheet<Button>(R.id.btOkay))
        driver.until("the number shown verified") { driver.view<Button>(R.id.btVerifyAltMobNo).text == "Verified" }
        // Verifying stores the number as altMobile and leaves mobile unchanged.
        assertEquals("9876543210" to "9123456780", user.mobile to user.altMobile)

        // Checking the alternate box should set preferredNumber to "2" on the back end and uncheck
        // the primary box.
        driver.tap(R.id.cbAlternateNo)
        driver.waitForToast("Preferred number updated")
        driver.until("the boxes showing the new choice") {
            driver.view<CheckBox>(R.id.cbAlternateNo).isChecked && !driver.view<CheckBox>(R.id.cbPreferredNo).isChecked
        }
        assertEquals("2", user.preferredNumber)
    }

    @Test
    fun passwordIsSetThenChangedAndTheUserNameChanges() {
        val user = backEnd.seedUser("9876543210", userName = "ace")
        // A second user already holds "king", so renaming to it is refused as taken.
        backEnd.seedUser("9000000001", userName = "king")
        driver.openProfile(user)
        driver.waitFor("Set password")
        // With no password set, the title reads Set password and the current-password field is
        // hidden; after the first submit the title reads Change password and the current password
        // is required.
        assertFalse(driver.view<EditText>(R.id.etCurrentPassword).isShown)
        driver.type(R.id.etNewPassword, "Secret#123")
        driver.type(R.id.etConfirmPassword, "Secret#123")
        driver.tap(R.id.btCPSubmit)
        driver.waitForToast("Password set successfully")
        driver.waitFor("Change password")
        driver.type(R.id.etCurrentPassword, "Secret#123")
        driver.type(R.id.etNewPassword, "Better#456")
        driver.type(R.id.etConfirmPassword, "Better#456")
        driver.tap(R.id.btCPSubmit)
        driver.waitForToast("Password changed successfully")
        // The back end keeps the SHA-256 of the new password as lowercase hex; %02x writes each
        // byte, negative ones included, as two hex digits.
        val hash = MessageDigest.getInstance("SHA-256").digest("Better#456".toByteArray()).joinToString("") { "%02x".format(it) }
        assertEquals(hash, user.passwordHash)

        driver.type(R.id.etEnterNewUsername, "king")
        driver.tap(R.id.btSubmitUserName)
        driver.waitFor("This user name is taken")
        driver.type(R.id.etEnterNewUsername, "queen")
        driver.tap(R.id.btSubmitUserName)
        driver.until("the new user name") { driver.view<TextView>(R.id.tvUserName).text == "queen" }
        assertEquals("queen", user.userName)
    }

    @Test
    fun otpSheetSubmitsOnlyWithAllSixDigits() {
        driver.openProfile(backEnd.seedUser("9876543210"))
        driver.waitFor("9876543210") // the profile's reply would reset the e-mail typed before it
        openSheet(R.id.etUserEmail, R.id.btVerifyEmail, "ace@poker.in", "Enter the one-time password sent to ace@poker.in")
        val submit = sheet<Button>(R.id.tvSubmit)
        // Submit stays disabled until all six boxes are filled; its alpha is 1.0 when enabled and
        // 0.5 when not.
        assertFalse(submit.isEnabled)
        otpBoxes.take(5).forEach { sheet<EditText>(it).setText("1") }
        assertFalse(submit.isEnabled)
        sheet<EditText>(R.id.etOTP6).setText("1")
        assertTrue(submit.isEnabled)
        assertEquals(1.0f, submit.alpha)
        // Clearing any one box disables submit again, and filling it enables submit once more.
        sheet<EditText>(R.id.etOTP3).setText("")
        assertFalse(submit.isEnabled)
        assertEquals(0.5f, submit.alpha)
        sheet<EditText>(R.id.etOTP3).setText("7")
        assertTrue(submit.isEnabled)
    }
}
