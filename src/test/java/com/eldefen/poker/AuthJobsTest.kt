/*
 * Drives the sign-in screens through AppDriver as a user would. Each test seeds or tunes the back
 * end first, then launches the app, types into views by id and taps, and waits with until or
 * waitFor for a screen class or a visible text. Only then does it assert on stored preferences,
 * the back end's records, recorded toasts or view state. The rule's before() starts the back end
 * for each test, and after() closes every screen again. OTP codes are read from the back end with
 * lastOtp and typed one digit per box.
 */
package com.eldefen.poker

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.text.InputType
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.eldefen.poker.preference.AppPreferences
import com.eldefen.poker.view.ForgetPasswordActivity
import com.eldefen.poker.view.LoginActivity
import com.eldefen.poker.view.ResetPasswordActivity
import com.eldefen.poker.view.SignUpActivity
import com.eldefen.poker.view.VerifyMobileNumberActivity
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The sign-in jobs (#9): login by password or OTP, sign-up, the OTP screen, forgot and reset password. */
@RunWith(RobolectricTestRunner::class)
class AuthJobsTest {
    /**
     * The rule's before() starts the back end and points the app at its base URL before any test
     * body runs; prefs builds a new AppPreferences over the app context on each read.
     */
    @get:Rule val driver = AppDriver()
    private val backEnd get() = driver.backEnd
    private val prefs get() = AppPreferences(driver.app)

    /** The user waits: the app's clock moves on. */
    private fun waitFor(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
    /**
     * Puts code[i] into the i-th of the six boxes, first box first; extra characters are ignored,
     * and a code shorter than six characters throws before the last boxes are filled.
     */
    private fun otp(code: String) = listOf(R.id.etOTP1, R.id.etOTP2, R.id.etOTP3, R.id.etOTP4, R.id.etOTP5, R.id.etOTP6)
        .forEachIndexed { i, id -> driver.type(id, code[i].toString()) }
    /**
     * Reads the foreground screen's "coming_from" extra; the tests expect LOGIN, SIGNUP or FORGET
     * depending on the path that opened the OTP screen.
     */
    private fun mode() = driver.screen.intent.getStringExtra("coming_from")

    /**
     * launch() starts the launcher intent with NEW_TASK; until then steps the app for up to 20 s
     * of real time until LoginActivity is in front, so any screen shown before it has time to
     * pass.
     */
    private fun login(): LoginActivity {
        driver.launch()
        return driver.until<LoginActivity>()
    }

    /**
     * Switches the login screen to its OTP form, enters the number and asks for a code. The number
     * need not be seeded: one test uses an unknown number to register by OTP.
     */
    private fun otpLogin(mobile: String): VerifyMobileNumberActivity {
        login()
        driver.tap(R.id.tvLoginViaOTP)
        driver.type(R.id.etMobileNumber, mobile)
        driver.tap(R.id.tvGetOTP)
        return driver.until<VerifyMobileNumberActivity>()
    }

    /**
     * The user field takes a name, a mobile number or an e-mail, as the tests using it show.
     */
    private fun forgot(user: String): VerifyMobileNumberActivity {
        login()
        driver.tap(R.id.tvForgetPassword)
        driver.until<ForgetPasswordActivity>()
        driver.type(R.id.etUserNameUserMobile, user)
        driver.tap(R.id.tvGetOTP)
        return driver.until<VerifyMobileNumberActivity>()
    }

    /** Asks for a sign-up code for [mobile], terms accepted. */
    private fun signUp(mobile: String) {
        // Waits for nothing afterwards, so each caller waits for either the OTP screen or an error
        // text. The box is toggled by performClick, which skips tap's shown-and-enabled check and
        // runs no step; a single click is taken to leave it checked.
        login()
        driver.tap(R.id.tvSignUp)
        driver.until<SignUpActivity>()
        driver.type(R.id.etMobNo, mobile)
        driver.view<CheckBox>(R.id.cbRCTermCondition).performClick()
        driver.tap(R.id.btRCGetOtp)
    }

    @Test
    fun loginWithPasswordShowsTheServersRefusalThenStoresTheSessionAndOpensHome() {
        val ace = backEnd.seedUser("9876543210", "Poker#2024", "ace")
        // The first attempt uses a wrong password, so the refusal text must appear on
        // LoginActivity before the right password opens HomeActivity.
        login()
        driver.type(R.id.etUserName, "ace")
        driver.type(R.id.etPassword, "Poker#2023")
        driver.tap(R.id.tvLogin)
        driver.waitFor("Username or password is incorrect")
        driver.type(R.id.etPassword, "Poker#2024")
        driver.tap(R.id.tvLogin)
        driver.until<HomeActivity>()
        assertEquals(ace.userId.toString(), prefs.getString("user_id"))
        assertEquals("ace", prefs.getString("user_name"))
        assertTrue(prefs.getString("token")!!.isNotEmpty())
    }

    @Test
    fun loginByOtpOpensTheOtpScreenInLoginModeAndTheRightCodeOpensHome() {
        val ace = backEnd.seedUser("9876543210", userName = "ace")
        otpLogin("9876543210")
        assertEquals("LOGIN", mode())
        // The !! fails the test at once if the back end sent no code to this number.
        otp(backEnd.lastOtp("9876543210")!!)
        driver.until<HomeActivity>()
        assertEquals(ace.userId.toString(), prefs.getString("user_id"))
        assertTrue(prefs.getString("token")!!.isNotEmpty())
    }

    @Test
    fun signUpWithPickedNumberTermsAndReferralRegistersAndOpensHome() {
        // The phone-number hint picker answers with the SIM's number.
        driver.answer = { Activity.RESULT_OK to Intent().putExtra(Credential.EXTRA_KEY, Credential.Builder("+919123456780").build()) }
        login()
        driver.tap(R.id.tvSignUp)
        driver.until<SignUpActivity>()
        // settle keeps stepping until nothing opens, closes or asks for 1.5 s, so the picker's
        // answer has time to reach SignUpActivity. The assertion then expects the country prefix
        // of "+919123456780" dropped, leaving the ten digits "9123456780".
        driver.settle()
        assertEquals("9123456780", driver.view<EditText>(R.id.etMobNo).text.toString())

        driver.tap(R.id.tvRCShowTermCondition)
        driver.until("the terms sheet") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val page = ShadowDialog.getLatestDialog().findViewById<WebView>(R.id.webView)
        // lastLoadDataWithBaseURL holds the HTML last handed to this WebView, so the check covers
        // the terms text itself and not only the sheet opening.
        assertTrue(shadowOf(page).lastLoadDataWithBaseURL.data.contains("Players must be 18 or older"))
        // The device turns with the sheet open: the sheet comes back with the page.
        driver.rotate()
        // After recreate, screen is the new activity instance, so the sheet is looked up as a
        // DialogFragment restored by its fragment manager. Its dialog's WebView must have been
        // loaded again, which the old dialog found above cannot show.
        val sheet = (driver.screen as SignUpActivity).supportFragmentManager.fragments.filterIsInstance<DialogFragment>().first()
        assertTrue(shadowOf(sheet.dialog!!.findViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL.data.contains("Players must be 18"))
        // viewWithText searches the open dialog before the screen, so this finds the sheet's close
        // button by its label.
        driver.viewWithText(driver.app.getString(R.string.close)).performClick()
        driver.until("the sheet closed") { !ShadowDialog.getLatestDialog().isShowing }

        driver.tap(R.id.clRefCodeClick)
        // Masking with TYPE_MASK_CLASS keeps only the input class, so flags such as caps do not
        // matter; a numeric class would fail here and "FRIEND1" could not be typed.
        assertEquals(InputType.TYPE_CLASS_TEXT, driver.view<EditText>(R.id.etRefCode).inputType and InputType.TYPE_MASK_CLASS)
        driver.type(R.id.etRefCode, "FRIEND1")
        driver.view<CheckBox>(R.id.cbRCTermCondition).performClick()
        driver.tap(R.id.btRCGetOtp)
        driver.until<VerifyMobileNumberActivity>()
        assertEquals("SIGNUP", mode())
        otp(backEnd.lastOtp("9123456780")!!)
        driver.until<HomeActivity>()
        val account = backEnd.find("9123456780")!!
        assertEquals("FRIEND1", account.referCode)
        assertEquals(account.userId.toString(), prefs.getString("user_id"))
    }

    @Test
    fun otpScreenShowsAWrongCodesMessageAndAnExpiredCodeClearsTheBoxesAndBlocksSubmit() {
        backEnd.seedUser("9876543210")
        otpLogin("9876543210")
        // This code is assumed not to match the one sent, so the refusal text is expected on the
        // same screen.
        otp("000000")
        driver.waitFor("Invalid OTP")
        // The user deletes the digits, last box first; meanwhile the code expires.
        listOf(R.id.etOTP6, R.id.etOTP5, R.id.etOTP4, R.id.etOTP3, R.id.etOTP2, R.id.etOTP1).forEach { driver.type(it, "") }
        // Ages the codes already issued, so the next line types the real code but should be
        // refused as expired.
        backEnd.expireOtps()
        otp(backEnd.lastOtp("9876543210")!!)
        driver.waitFor("OTP expired, please ask for a new one")
        // After the expiry message all six boxes must be empty again and verify disabled, so a
        // stale code cannot be resubmitted.
        assertEquals(List(6) { "" }, listOf(R.id.etOTP1, R.id.etOTP2, R.id.etOTP3, R.id.etOTP4, R.id.etOTP5, R.id.etOTP6)
            .map { driver.view<EditText>(it).text.toString() })
        assertFalse(driver.view<TextView>(R.id.tvOTPVerify).isEnabled)
    }

    @Test
    fun resendWaitsForTheCountdownStopsWithNoAttemptsLeftAndTheRetrievedSmsSubmits() {
        backEnd.seedUser("9876543210")
        otpLogin("9876543210")
        val resend = driver.view<TextView>(R.id.tvResend)
        // One code sent, three more allowed.
        assertFalse(resend.isShown)
        repeat(3) {
            // This is the private waitFor, not driver.waitFor. It moves only the main looper's
            // clock by 30 s, enough to end the resend countdown without real waiting.
            waitFor(30)
            assertTrue(resend.isShown && resend.isEnabled)
            val before = backEnd.lastMessage("9876543210")
            resend.performClick()
            driver.until("a new countdown") { !resend.isShown }
            // Each resend must leave a different last message at the back end, showing a new code
            // really went out.
            assertNotEquals(before, backEnd.lastMessage("9876543210"))
        }
        // Each resend's receiver replaced the one before.
        assertEquals(1, shadowOf(driver.app).getReceiversForIntent(Intent(SmsRetriever.SMS_RETRIEVED_ACTION)).size)
        // After the fourth send the countdown still ends and shows resend, but it stays disabled:
        // no attempts are left.
        waitFor(30)
        assertTrue(resend.isShown)
        assertFalse(resend.isEnabled)

        val sms = backEnd.lastMessage("9876543210")
        // The broadcast carries a SUCCESS status and the SMS the back end sent, and is sent with
        // SmsRetriever.SEND_PERMISSION. A receiver registered with that permission therefore gets
        // it, the way the app's retriever receiver would.
        driver.app.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, sms), SmsRetriever.SEND_PERMISSION)
        // No digits are typed here, so the retrieved SMS alone has to complete the login.
        driver.until<HomeActivity>()
    }

    @Test
    fun aRefusedResendCanBeAskedAgain() {
        backEnd.seedUser("9876543210")
        otpLogin("9876543210")
        waitFor(30)
        // Set after the first code was sent, so this resend is expected to be refused.
        backEnd.maxSends = 1
        driver.tap(R.id.tvResend)
        // Both conditions are needed: the refusal toast, and resend enabled again so the user can
        // retry.
        driver.until("the refusal, and resend free again") {
            "Too many attempts, please try again later" in driver.toasts && driver.view<View>(R.id.tvResend).isEnabled
        }
        // Raising the limit lets the same button succeed; resend disappearing marks the new
        // countdown.
        backEnd.maxSends = 4
        driver.tap(R.id.tvResend)
        driver.until("a new countdown") { !driver.view<View>(R.id.tvResend).isShown }
    }

    @Test
    fun forgotPasswordFindsTheUserByNameAndTheRightCodeOpensResetPassword() {
        backEnd.seedUser("9876543210", "Poker#2024", "ace")
        login()
        driver.tap(R.id.tvForgetPassword)
        driver.until<ForgetPasswordActivity>()
        // An unknown user must produce the not-found text and leave the button enabled for another
        // try.
        driver.type(R.id.etUserNameUserMobile, "nobody")
        driver.tap(R.id.tvGetOTP)
        driver.waitFor("We can not find you, please check the user name, mobile number or e-mail")
        assertTrue(driver.view<View>(R.id.tvGetOTP).isEnabled)

        driver.type(R.id.etUserNameUserMobile, "ace")
        driver.tap(R.id.tvGetOTP)
        driver.until<VerifyMobileNumberActivity>()
        assertEquals("FORGET", mode())
        otp(backEnd.lastOtp("9876543210")!!)
        driver.until<ResetPasswordActivity>()
    }

    @Test
    fun resetPasswordChecksBothFieldsThenChangesThePasswordThatThenLogsIn() {
        backEnd.seedUser("9876543210", "Poker#2024", "ace")
        forgot("9876543210")
        otp(backEnd.lastOtp("9876543210")!!)
        driver.until<ResetPasswordActivity>()
        val submit = driver.view<TextView>(R.id.tvSubmit)
        // Typing and then clearing makes the field change to empty, which should produce the
        // empty-field error.
        driver.type(R.id.etNewPassword, "x")
        driver.type(R.id.etNewPassword, "")
        assertEquals("Field can not be empty", driver.view<TextView>(R.id.tvNewPasswordError).text.toString())
        driver.type(R.id.etNewPassword, "newpass")
        assertEquals("Password is too weak", driver.view<TextView>(R.id.tvNewPasswordError).text.toString())
        driver.type(R.id.etNewPassword, "New#Pass1")
        // With a strong but unmatched confirmation, the new-password error is hidden yet submit
        // stays disabled.
        driver.type(R.id.etConfirmPassword, "New#Pass2")
        assertFalse(driver.view<TextView>(R.id.tvNewPasswordError).isShown)
        assertFalse(submit.isEnabled)
        driver.type(R.id.etConfirmPassword, "New#Pass1")
        submit.performClick()
        // A successful change returns to LoginActivity; step() records toasts, so the success text
        // should be in driver.toasts.
        driver.until<LoginActivity>()
        assertTrue("Password changed successfully" in driver.toasts)

        // Logging in with the new password proves the server stored it.
        driver.type(R.id.etUserName, "ace")
        driver.type(R.id.etPassword, "New#Pass1")
        driver.tap(R.id.tvLogin)
        driver.until<HomeActivity>()
    }

    @Test
    fun signUpButtonFollowsTheNumbersLengthAndPatternAndAnUncheckedTermsBoxSendsNothing() {
        login()
        driver.tap(R.id.tvSignUp)
        driver.until<SignUpActivity>()
        val button = driver.view<TextView>(R.id.btRCGetOtp)
        val terms = driver.view<CheckBox>(R.id.cbRCTermCondition)
        terms.performClick()
        // Nine digits keep the button disabled.
        driver.type(R.id.etMobNo, "912345678")
        assertFalse(button.isEnabled)
        // Ten digits starting with 5 are rejected as well, so a length check alone is not enough.
        driver.type(R.id.etMobNo, "5123456780")
        assertFalse(button.isEnabled)
        driver.type(R.id.etMobNo, "9123456780")
        assertTrue(button.isEnabled)
        // Unchecked, the box leaves the button greyed but enabled: a tap sends no code.
        terms.performClick()
        assertTrue(button.isEnabled)
        button.performClick()
        // settle gives the app 1.5 s of quiet; a null lastMessage means no code was sent for the
        // number.
        driver.settle()
        assertEquals(null, backEnd.lastMessage("9123456780"))
        assertTrue(driver.screen is SignUpActivity)
    }

    @Test
    fun otpScreenRegistersANewNumberThatLogsInByOtp() {
        // This number was never seeded, so verifying its code must create the account that find
        // then returns.
        otpLogin("9000000001")
        otp(backEnd.lastOtp("9000000001")!!)
        driver.until<HomeActivity>()
        assertEquals(backEnd.find("9000000001")!!.userId.toString(), prefs.getString("user_id"))
    }

    @Test
    fun otpScreenVerifiesAnExistingAccountThatSignsUpAgain() {
        val ace = backEnd.seedUser("9876543210", userName = "ace")
        signUp("9876543210")
        driver.until<VerifyMobileNumberActivity>()
        otp(backEnd.lastOtp("9876543210")!!)
        driver.until<HomeActivity>()
        // Signing up again with a seeded number must log into the same account, not create a new
        // one.
        assertEquals(ace.userId.toString(), prefs.getString("user_id"))
    }

    @Test
    fun forgotPasswordByEmailSendsTheCodeToTheMailbox() {
        backEnd.seedUser("9876543210", "Poker#2024", "ace", "ace@example.com")
        forgot("ace@example.com")
        // An e-mail lookup sends nothing to the seeded number; the code is filed under the e-mail
        // address instead.
        assertEquals(null, backEnd.lastMessage("9876543210"))
        otp(backEnd.lastOtp("ace@example.com")!!)
        driver.until<ResetPasswordActivity>()
    }

    @Test
    fun loginAndForgotPasswordSendNothingForEmptyOrShortInput() {
        backEnd.seedUser("9876543210", "Poker#2024", "ace")
        login()
        driver.type(R.id.etUserName, "ace")
        // With the password left empty, the empty-field error appears and no request leaves the
        // screen.
        driver.tap(R.id.tvLogin)
        driver.waitFor("Field can not be empty")
        driver.tap(R.id.tvLoginViaOTP)
        driver.type(R.id.etMobileNumber, "987654321")
        driver.tap(R.id.tvGetOTP)
        driver.waitFor("Enter a valid mobile number")
        driver.tap(R.id.tvLoginViaUserName)
        driver.tap(R.id.tvForgetPassword)
        driver.until<ForgetPasswordActivity>()
        // The padded two-letter entry must keep the button disabled, while three letters enable
        // it.
        driver.type(R.id.etUserNameUserMobile, " ac ")
        assertFalse(driver.view<View>(R.id.tvGetOTP).isEnabled)
        driver.type(R.id.etUserNameUserMobile, "ace")
        assertTrue(driver.view<View>(R.id.tvGetOTP).isEnabled)
        // reached lists every screen ever opened, so this proves none of these inputs reached the
        // OTP screen or home.
        assertTrue(driver.reached.none { it is HomeActivity || it is VerifyMobileNumberActivity })
        assertEquals(null, backEnd.lastMessage("9876543210"))
    }

    @Test
    fun forgotPasswordAsksAgainAfterAnAccountWithoutMobileOrTooManyCodes() {
        backEnd.seedUser("9876543210", "Poker#2024", "ace")
        // An account with an empty mobile number; asking a code for it should end in a toast, not
        // the OTP screen.
        backEnd.seedUser("", userName = "ghost")
        login()
        driver.tap(R.id.tvForgetPassword)
        driver.until<ForgetPasswordActivity>()
        driver.type(R.id.etUserNameUserMobile, "ghost")
        driver.tap(R.id.tvGetOTP)
        driver.until("the toast") { "Mobile Number deleted from database" in driver.toasts }
        assertFalse(driver.view<View>(R.id.progressBar).isShown)
        assertTrue(driver.view<View>(R.id.tvGetOTP).isEnabled)
        // Zero allowed sends makes the back end refuse the next code request.
        backEnd.maxSends = 0
        driver.type(R.id.etUserNameUserMobile, "ace")
        driver.tap(R.id.tvGetOTP)
        driver.until("the refusal") { "Too many attempts, please try again later" in driver.toasts }
        assertTrue(driver.view<View>(R.id.tvGetOTP).isEnabled)
    }

    @Test
    fun signUpAsksAgainAfterARefusalOrAFailedRequest() {
        backEnd.maxSends = 0
        signUp("9123456780")
        driver.waitFor("Too many attempts, please try again later")
        // Once the back end is stopped, the retry fails at the network level and should show the
        // app's network_error text.
        backEnd.stop()
        driver.tap(R.id.btRCGetOtp)
        driver.waitFor(driver.app.getString(R.string.network_error))
        assertFalse(driver.view<View>(R.id.pbLoader).isShown)
        assertTrue(driver.view<View>(R.id.btRCGetOtp).isEnabled)
    }

    @Test
    fun signInScreensShowTheNetworkErrorAndAskAgainWhenTheServerCantBeReached() {
        // Walks back through every sign-in screen with the server down, checking at each one that
        // the error is shown, the progress bar is hidden and its button can be tapped again.
        backEnd.seedUser("9876543210", "Poker#2024", "ace")
        val error = driver.app.getString(R.string.network_error)
        fun failedAndFree(button: Int) {
            assertFalse(driver.view<View>(R.id.progressBar).isShown)
            assertTrue(driver.view<View>(button).isEnabled)
        }
        // onBackPressed is called on the foreground activity directly; the next until steps the
        // app, and step() then closes the finishing screen and resumes the one under it.
        @Suppress("DEPRECATION") fun back() = driver.screen.onBackPressed()
        forgot("ace")
        otp(backEnd.lastOtp("9876543210")!!)
        driver.until<ResetPasswordActivity>()
        // Stopped only after the reset screen is open, so each later request in this test fails.
        backEnd.stop()
        driver.type(R.id.etNewPassword, "New#Pass1")
        driver.type(R.id.etConfirmPassword, "New#Pass1")
        driver.tap(R.id.tvSubmit)
        driver.until("the toast") { error in driver.toasts }
        failedAndFree(R.id.tvSubmit)
        back()
        driver.until<VerifyMobileNumberActivity>()
        // Any code works here, since the request cannot reach the server.
        otp("123456")
        driver.waitFor(error)
        failedAndFree(R.id.tvOTPVerify)
        back()
        driver.until<ForgetPasswordActivity>()
        driver.tap(R.id.tvGetOTP)
        driver.waitFor(error)
        failedAndFree(R.id.tvGetOTP)
        back()
        driver.until<LoginActivity>()
        driver.type(R.id.etUserName, "ace")
        driver.type(R.id.etPassword, "Poker#2024")
        driver.tap(R.id.tvLogin)
        driver.waitFor(error)
        failedAndFree(R.id.tvLogin)
    }
}
