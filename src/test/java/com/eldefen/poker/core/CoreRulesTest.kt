/*
 * Checks small pieces of core logic without launching the app: ErrorManager's mapping from error
 * codes to messages, the password and account-number patterns, the string hash helper, and reading
 * a Parcelable extra. The plain Application keeps the app's own start-up code out of these tests.
 */
package com.eldefen.poker.core

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.eldefen.poker.StringResources
import com.eldefen.poker.model.AppUpdateModel
import com.eldefen.poker.model.error.CHECK_YOUR_FIELDS
import com.eldefen.poker.model.error.ErrorManager
import com.eldefen.poker.model.error.ErrorMapper
import com.eldefen.poker.model.error.NETWORK_ERROR
import com.eldefen.poker.model.error.NO_INTERNET_CONNECTION
import com.eldefen.poker.model.error.PASS_WORD_ERROR
import com.eldefen.poker.model.error.USER_NAME_ERROR
import com.eldefen.poker.utils.AppConstants
import com.eldefen.poker.utils.getParcelableExtraCompat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CoreRulesTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun errorManagerGivesEachMappedCodeItsMessageAndOthersTheNetworkError() {
        // ErrorManager turns a code into an error whose description comes from the string
        // resources ErrorMapper reads.
        val errors = ErrorManager(ErrorMapper(context))
        // PASS_WORD_ERROR is expected to yield the network error text, the same text the test name
        // gives to unmapped codes.
        mapOf(
            NO_INTERNET_CONNECTION to StringResources.no_internet,
            NETWORK_ERROR to StringResources.network_error,
            USER_NAME_ERROR to StringResources.we_can_not_find_you,
            CHECK_YOUR_FIELDS to StringResources.username_and_password_incorrect,
            PASS_WORD_ERROR to StringResources.network_error,
        ).forEach { (code, text) -> assertEquals(context.getString(text), errors.getError(code).description) }
    }

    @Test
    fun inputRulesAndHash() {
        // The accepted password mixes upper and lower case, digits and a symbol; the refused one
        // has no upper-case letter and no symbol.
        assertTrue(AppConstants.passwordPattern.matcher("Poker#2024").matches())
        assertFalse(AppConstants.passwordPattern.matcher("poker2024").matches())
        // Twelve digits with leading zeros pass; letters inside the number make it fail.
        assertTrue(AppConstants.accountNumberPattern.matcher("001234567890").matches())
        assertFalse(AppConstants.accountNumberPattern.matcher("12345AB90").matches())
        // The algorithm name is passed in lowercase, and the digest is expected as lowercase hex,
        // 64 characters for SHA-256.
        assertEquals(
            "ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad",
            AppConstants.hashString("abc", "sha256")
        )
    }

    @Test
    fun parcelableExtraIsReadFromData() {
        // The model is stored under the key "data", which getParcelableExtraCompat is expected to
        // read, since it is given only the class.
        val intent = Intent().putExtra("data", AppUpdateModel(version = "M2.0", url = "http://127.0.0.1/a.apk"))
        assertEquals("http://127.0.0.1/a.apk", intent.getParcelableExtraCompat(AppUpdateModel::class.java)?.url)
    }
}
