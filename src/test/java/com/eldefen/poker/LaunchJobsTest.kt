/*
 * Drives the app from its launcher screen through AppDriver against a scriptable back end, and
 * checks each start-up branch: the splash progress bar, the update screen and its WorkManager
 * download, the maintenance screen opened by a broadcast, the biometric prompt, deep links, and
 * the settings the App object hands to its SDKs. Each test sets the back end's fields (version,
 * updateMandatory, maintenance) or stored preferences before driver.launch, because the branch is
 * chosen at start-up. The tests then synchronize on driver.until and read what left the app
 * through driver.outside.
 */
package com.eldefen.poker

import android.app.Activity
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.location.LocationManager
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.Settings
import android.widget.ProgressBar
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.appsflyer.AppsFlyerLib
import com.eldefen.poker.preference.AppPreferences
import com.eldefen.poker.utils.AppConstants
import com.eldefen.poker.view.AppMaintenance
import com.eldefen.poker.view.AppUpdateActivity
import com.eldefen.poker.view.LoginActivity
import com.eldefen.poker.view.MainActivity
import com.eldefen.poker.view.SignUpActivity
import com.freshchat.consumer.sdk.Freshchat
import com.google.firebase.messaging.FirebaseMessaging
import com.webengage.sdk.android.WebEngage
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowToast

/** The start-up jobs (#8): version gate, app update, maintenance, biometric gate, deep links, App's SDKs. */
@RunWith(RobolectricTestRunner::class)
class LaunchJobsTest {
    @get:Rule val driver = AppDriver()
    private val backEnd get() = driver.backEnd

    /**
     * Seeds a user, signs in on the back end and stores the returned token under "token", the key
     * the start-up token check reads. Tests call this before launch so the token is already stored
     * when the splash checks it.
     */
    private fun signedIn() = AppPreferences(driver.app).putString("token", backEnd.signIn(backEnd.seedUser("9876543210")))

    /**
     * ShadowToast.showedToast matches any toast shown so far, so once the toast has appeared the
     * condition stays true even after the toast is gone.
     */
    private fun toastShown(text: String) = driver.until("the toast \"$text\"") { ShadowToast.showedToast(text) }

    /**
     * Blocks on the future for the unique work "my_unique_work_name". firstOrNull gives null until
     * a download has been enqueued under that name.
     */
    private fun download() = WorkManager.getInstance(driver.app).getWorkInfosForUniqueWork("my_unique_work_name").get().firstOrNull()

    /** Taps Install update and waits for its download to be queued (WorkManager keeps the earlier tests' work). */
    private fun startDownload() {
        driver.viewWithText("Install update").performClick()
        // isFinished is false for enqueued, running and blocked work, so a finished entry left by
        // an earlier test does not count; a null info keeps waiting.
        driver.until("the download") { download()?.state?.isFinished == false }
    }

    @Test
    fun versionGateFillsTheBarWhenCurrentAndOpensAppUpdateWhenNewer() {
        // launch returns the first screen, which is kept so its bar can still be read after the
        // app has moved on to Login.
        val splash = driver.launch()
        driver.until<LoginActivity>()
        val bar = splash.findViewById<ProgressBar>(R.id.progressBar)
        driver.until("the bar at 100%") { bar.progress == 100 }
        // The label is expected to read exactly "100%" once the bar's progress reaches 100.
        assertEquals("100%", splash.findViewById<TextView>(R.id.tvLoadingPercentage).text)

        // Second launch with a newer, mandatory version: the version gate should open the update
        // screen instead of Login.
        backEnd.version = "M2.0"
        backEnd.updateMandatory = true
        driver.launch()
        driver.until<AppUpdateActivity>()
        val texts = driver.texts()
        // The versions show without their leading letter (M2.0 becomes 2.0), and each release note
        // is prefixed with a filled square.
        assertTrue(texts.toString(), texts.containsAll(listOf("(Current Version -1.0)", "New Version -2.0", "\u25A0 Faster tables", "\u25A0 Fixes")))
        // A mandatory update offers no Cancel; the optional case is covered by
        // cancelOnAnOptionalUpdateChecksTheTokenAndOpensHome.
        assertFalse("a mandatory update has no Cancel", "Cancel" in texts)
    }

    @Test
    fun installDownloadsTheApkAndStartsItsInstallThroughTheFileProvider() {
        // Update APKs live in the public Downloads folder under PokerApk; an older APK is planted
        // there to check that start-up removes it.
        val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "PokerApk")
        val old = File(folder, "AppUpdate_1.apk").apply { parentFile!!.mkdirs(); writeText("earlier update") }
        backEnd.version = "M2.0"
        driver.launch()
        driver.until<AppUpdateActivity>()
        assertFalse("the start-up check removes the earlier APK", old.exists())
        driver.viewWithText("Install update").performClick()
        assertTrue(driver.texts().contains("Downloading update…"))
        // The longer limit of 30 leaves time for the worker's download to finish and for the
        // ACTION_VIEW install intent to be fired outside the app.
        driver.until("the installer", 30) { driver.outside.any { it.action == Intent.ACTION_VIEW } }
        val install = driver.outside.first { it.action == Intent.ACTION_VIEW }
        assertEquals("application/vnd.android.package-archive", install.type)
        // The URI's authority names the app's FileProvider, so the installer receives a content
        // URI rather than a file path.
        assertEquals("com.eldefen.poker.provider", install.data!!.authority)
        // The URI's last segment is mapped back to its File through createDownloadFile; the file
        // must sit in the same PokerApk folder and hold the body the back end served for M2.0.
        val apk = AppConstants.createDownloadFile(driver.app, install.data!!.lastPathSegment!!)!!
        assertEquals(folder, apk.parentFile)
        assertEquals("stand-in APK of version M2.0", apk.readText())
    }

    @Test
    fun downloadGoesOnWhenTheScreenIsRecreatedAndItsApkIsInstalled() {
        backEnd.version = "M2.0"
        driver.launch()
        // recreate destroys and rebuilds the activity while the download runs in WorkManager; the
        // installer still opening shows the rebuilt screen picks up the work's result.
        val update = driver.until<AppUpdateActivity>()
        startDownload()
        update.recreate()
        driver.until("the installer", 30) { driver.outside.any { it.action == Intent.ACTION_VIEW } }
    }

    @Test
    fun downloadedApkGoneMeanwhileShowsItsMessage() {
        backEnd.version = "M2.0"
        driver.launch()
        driver.until<AppUpdateActivity>()
        startDownload()
        // The user is on another screen when the download ends, and the APK is removed before coming back
        driver.launch(Intent().setClassName(driver.app, MainActivity::class.java.name))
        // The test waits on the work's own state, not on a screen, because the update screen is
        // not in front when the work succeeds.
        driver.until("the download", 30) { download()?.state == WorkInfo.State.SUCCEEDED }
        // Deleting the whole folder leaves no APK for the update screen to install when it comes
        // back to the front.
        File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "PokerApk").deleteRecursively()
        // Finishing the screen on top brings the update screen back, which should toast the
        // missing-file message exactly as the app spells it.
        driver.screen.finish()
        toastShown("File does not exists.")
    }

    @Test
    fun failedDownloadShowsItsMessage() {
        backEnd.version = "M2.0"
        driver.launch()
        driver.until<AppUpdateActivity>()
        // With the back end stopped the download request cannot succeed, so the FAILED toast is
        // expected and the downloading text must be gone.
        backEnd.stop()
        driver.viewWithText("Install update").performClick()
        toastShown("FAILED")
        assertFalse(driver.texts().contains("Downloading update…"))
    }

    @Test
    fun cancelOnAnOptionalUpdateChecksTheTokenAndOpensHome() {
        // The stored valid token makes the token check pass after Cancel, so Home opens instead of
        // Login.
        signedIn()
        backEnd.version = "M2.0"
        driver.launch()
        driver.until<AppUpdateActivity>()
        driver.viewWithText("Cancel").performClick()
        driver.until<HomeActivity>()
    }

    @Test
    fun maintenanceBroadcastOverSplashOpensAppMaintenanceWhoseExitAndBackCloseIt() {
        // setPackage limits delivery of the action broadcast to the app's own package.
        val broadcast = Intent("ACTION_MAINTENANCE_REQUIRED").setPackage(driver.app.packageName)
        driver.launch()
        driver.app.sendBroadcast(broadcast)
        val maintenance = driver.until<AppMaintenance>()
        driver.viewWithText("Exit").performClick()
        // Exit must finish the maintenance screen; the second launch checks that back does the
        // same.
        assertTrue(maintenance.isFinishing)

        driver.launch()
        driver.app.sendBroadcast(broadcast)
        val again = driver.until<AppMaintenance>()
        // onBackPressed is deprecated on recent APIs, so the warning is suppressed to call the
        // back path directly.
        @Suppress("DEPRECATION") again.onBackPressed()
        assertTrue(again.isFinishing)
    }

    @Test
    fun biometricGateGoesOnToTheTokenCheckOnSuccess() {
        signedIn()
        // With is_biometric_enabled set, start-up shows a biometric prompt before the token check.
        AppPreferences(driver.app).putBoolean("is_biometric_enabled", true)
        driver.launch()
        driver.until("the prompt") { ShadowBiometricPrompt.getCurrentPrompt() != null }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        driver.until<HomeActivity>()
    }

    @Test
    fun biometricFailedAttemptClearsTheTokenAndWithNoWayToAuthenticateAsksToEnableIt() {
        signedIn()
        AppPreferences(driver.app).putBoolean("is_biometric_enabled", true)
        driver.launch()
        driver.until("the prompt") { ShadowBiometricPrompt.getCurrentPrompt() != null }
        // A single failed attempt is enough for the stored token to be cleared to an empty string
        // and Login to open.
        ShadowBiometricPrompt.failCurrentSessionOnce()
        driver.until<LoginActivity>()
        assertEquals("", AppPreferences(driver.app).getString("token"))

        // Once the shadow reports it cannot authenticate, the next launch shows a dialog asking to
        // enable biometric login instead of a prompt; its Ok opens the system settings and leads
        // to Login.
        Shadow.extract<ShadowBiometricManager>(driver.app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
        driver.launch()
        driver.until("the dialog") { "Enable your biometric login" in driver.texts() }
        driver.viewWithText("Ok").performClick()
        driver.until<LoginActivity>()
        assertTrue(driver.outside.any { it.action == Settings.ACTION_SETTINGS })
    }

    @Test
    fun deepLinksOpenHomeWithAValidTokenSignUpWithARefusedOneAndLoginOnceItIsCleared() {
        signedIn()
        // The same sign-up link is reused later: with a valid token it opens Home, and once the
        // token has been cleared it leads to Login.
        val signUp = Intent(Intent.ACTION_VIEW, Uri.parse("https://www1.cardroom.example/Inscribirse"))
        driver.launch(signUp)
        driver.until<HomeActivity>()

        // The back end refuses "expired", so the home link opens Sign up and the stored token is
        // cleared.
        AppPreferences(driver.app).putString("token", "expired")
        driver.launch(Intent(Intent.ACTION_VIEW, Uri.parse("https://www1.cardroom.example/Hogar")))
        driver.until<SignUpActivity>()
        // The refused token was cleared to "": there is no token left to check.
        driver.launch(signUp)
        driver.until<LoginActivity>()
    }

    @Test
    fun initialDataRefreshShowsTheServersMessageWhenNotOk() {
        signedIn()
        // The biometric prompt keeps Splash up until the refresh's reply is in: the message shows on Splash only.
        AppPreferences(driver.app).putBoolean("is_biometric_enabled", true)
        // Both location providers are off, so start-up asks for location, and that request is
        // answered by driver.answer.
        val location = shadowOf(driver.app.getSystemService(LocationManager::class.java))
        location.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        location.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        // The server goes into maintenance while the user turns location on.
        driver.answer = { backEnd.maintenance = "Back at 6 pm"; Activity.RESULT_OK to null }
        driver.launch()
        toastShown("Back at 6 pm")
    }

    @Test
    fun appHandsItsSettingsToTheSdksAndItsReceiversGetFreshchatBroadcasts() {
        val app = driver.app
        // Each SDK's key is compared with the string resource the App object is expected to pass
        // to it.
        assertEquals(app.getString(R.string.web_engage_code), WebEngage.get().webEngageConfig.webEngageKey)
        assertEquals(app.getString(R.string.app_flyer_id), AppsFlyerLib.getInstance().startedKey)
        val chat = Freshchat.getInstance(app)
        assertEquals(listOf(R.string.chat_appid, R.string.chat_appkey, R.string.chat_domain).map(app::getString),
            listOf(chat.config.appId, chat.config.appKey, chat.config.domain))
        // The chat notification sound is expected as an android.resource URI built from the
        // package name and the raw resource's id.
        assertEquals(Uri.parse("android.resource://${app.packageName}/${R.raw.musical003}"), chat.notificationConfig.notificationSound)
        val local = LocalBroadcastManager.getInstance(app)
        // LocalBroadcastManager.sendBroadcast returns true only when at least one receiver matched
        // the action, so these two asserts show the app registered receivers for both actions.
        assertTrue(local.sendBroadcast(Intent("com.freshchat.consumer.sdk.MessageCountChanged")))
        assertTrue(local.sendBroadcast(Intent("com.freshchat.consumer.sdk.UserRestoreIdGenerated")))
        // LocalBroadcastManager delivers on the main looper, so idling the looper runs the
        // receivers before the last check.
        shadowOf(Looper.getMainLooper()).idle()
        // After the receivers have run, the messaging token is expected to appear as WebEngage's
        // registration ID.
        assertEquals(FirebaseMessaging.getInstance().token.result, WebEngage.get().registrationID)
    }
}
