/*
 * Covers the start job's three outcomes for a stored token. With no token, Splash leads to Login.
 * With a token the back end accepts, the app goes to Home. A token the back end refuses is cleared
 * to an empty string before Login opens. Each token is written into AppPreferences before launch
 * because the check reads it at start-up.
 */
package com.eldefen.poker

import com.eldefen.poker.preference.AppPreferences
import com.eldefen.poker.view.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start job (#7): Splash, version check, token check, then Login or Home. */
@RunWith(RobolectricTestRunner::class)
class StartJobTest {
    @get:Rule val driver = AppDriver()

    @Test
    fun freshInstallGoesFromSplashToLogin() {
        driver.launch()
        driver.until<LoginActivity>()
        // The test expects driver.reached to hold exactly Splash and then Login, with no screen in
        // between.
        assertEquals(listOf(SplashScreen::class.java, LoginActivity::class.java), driver.reached.map { it.javaClass })
    }

    @Test
    fun storedValidTokenGoesToHome() {
        // seedUser creates the account and signIn returns a token the back end will accept, unlike
        // the "expired" one in the next test.
        AppPreferences(driver.app).putString("token", driver.backEnd.signIn(driver.backEnd.seedUser("9876543210")))
        driver.launch()
        driver.until<HomeActivity>()
    }

    @Test
    fun tokenTheBackEndRefusesIsDroppedAndGoesToLogin() {
        AppPreferences(driver.app).putString("token", "expired")
        driver.launch()
        driver.until<LoginActivity>()
        assertEquals("", AppPreferences(driver.app).getString("token"))
    }
}
