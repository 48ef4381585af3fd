/*
 * Robolectric tests for the home lobby. openHome stores a session for a seeded user, launches the
 * app and waits for HomeActivity, after which tests act on its WebView through the shadow's
 * recorded loads, scripts and client. send calls the registered "Android" bridge from a background
 * thread, drains the main looper and returns the next activity Home started, so each message check
 * reads the intent that message produced. Other tests drive back presses, connectivity and the
 * stored profile; the last one launches MainActivity on its own.
 */
package com.eldefen.poker

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.os.Vibrator
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.eldefen.poker.myprofile.MyProfileActivity
import com.eldefen.poker.preference.AppPreferences
import com.eldefen.poker.utils.AppConstants
import com.eldefen.poker.view.LoginActivity
import com.eldefen.poker.view.MainActivity
import com.eldefen.poker.view.PaymentActivity
import com.freshchat.consumer.sdk.Freshchat
import java.security.Permission
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The home lobby (#10): HomeActivity's WebView shell, the page's messages, back and network, MainActivity. */
@RunWith(RobolectricTestRunner::class)
class HomeJobTest {
    @get:Rule val driver = AppDriver()

    /**
     * Home must load this URL first; only a page start on it gets the token script.
     */
    private val lobby = "https://www1.game.example/app/v1/#/mobile"
    /**
     * Lazy, so a test can edit the seeded user before openHome signs it in.
     */
    private val user by lazy { driver.backEnd.seedUser("9876543210").apply { name = "Asha Rao"; isEmailVerified = 1 } }
    private lateinit var token: String
    private lateinit var home: HomeActivity
    private val webView get() = home.findViewById<WebView>(ViewIds.webView)
    /** Robolectric's WebView only records what it is asked to load: nothing reaches the outside hosts. */
    private val page get() = shadowOf(webView)
    /**
     * The object registered under "Android" is the one the page's scripts call; the cast fails the
     * test if anything else is registered.
     */
    private val bridge get() = page.getJavascriptInterface("Android") as AndroidJsBridge

    /** A signed-in player opens the app: Splash checks the stored session and opens Home. */
    private fun openHome() {
        token = driver.backEnd.signIn(user)
        // The token and user id are stored before launch so the splash finds a session and opens
        // Home.
        AppPreferences(driver.app).apply { putString("token", token); putString("user_id", user.userId.toString()) }
        driver.launch()
        home = driver.until<HomeActivity>()
        driver.settle()
    }

    /** The lobby page sends [message] as it does, from the WebView's bridge thread; returns what Home started. */
    private fun send(message: String): Intent? {
        // The bridge is called off the main thread as the WebView does; join and then idle run
        // whatever Home posted to the main looper before the result is read.
        thread { bridge.receiveAngularData(message) }.join()
        shadowOf(Looper.getMainLooper()).idle()
        // Each call pops one started intent, so a message that starts nothing returns null.
        return shadowOf(home).nextStartedActivity
    }

    /**
     * Only the URL varies; the other members describe a tapped, main-frame GET.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun homeLoadsTheLobbyHandsItTheTokenShowsItAndLetsOutsideLinksLeave() {
        openHome()
        assertEquals(lobby, page.lastLoadedUrl)
        val splash = home.findViewById<View>(ViewIds.pre_splash)
        assertTrue(splash.isShown)
        val client = page.webViewClient
        client.onPageStarted(webView, "https://www.example.org/", null)
        // A page start on another host injects no script.
        assertNull(page.lastEvaluatedJavascript)
        client.onPageStarted(webView, lobby, null)
        assertTrue(page.lastEvaluatedJavascript.startsWith("window.localStorage.setItem('token', Android.getFromAndroid());"))
        assertEquals(token, bridge.getFromAndroid())
        // Finishing the lobby hides the splash and shows the WebView.
        client.onPageFinished(webView, lobby)
        assertFalse(splash.isShown)
        assertTrue(webView.isShown)

        // Lobby URLs stay in the WebView (false); other schemes and hosts are handed to the system
        // (true) with a matching intent.
        assertFalse(client.shouldOverrideUrlLoading(webView, request("https://www1.game.example/app/v1/#/tables")))
        assertTrue(client.shouldOverrideUrlLoading(webView, request("https://www.example.org/rules")))
        shadowOf(home).nextStartedActivity.let { assertEquals(Intent.ACTION_VIEW to "https://www.example.org/rules", it.action to it.dataString) }
        assertTrue(client.shouldOverrideUrlLoading(webView, request("tel:+911234567890")))
        shadowOf(home).nextStartedActivity.let { assertEquals(Intent.ACTION_CALL to "tel:+911234567890", it.action to it.dataString) }
        assertTrue(client.shouldOverrideUrlLoading(webView, request("mailto:help@example.org")))
        // mailto opens a chooser whose wrapped intent carries the address as its only EXTRA_EMAIL.
        val mail = shadowOf(home).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("help@example.org", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
    }

    @Test
    fun pageMessagesOpenTheirScreensAndApps() {
        openHome()
        send("""{"msg":"addcash","amount":"500","bonusCode":"WELCOME","isUpi":true}""")!!.let {
            assertEquals(PaymentActivity::class.java.name, it.component!!.className)
            assertEquals(Triple("500", "WELCOME", true), Triple(it.getStringExtra("amount"), it.getStringExtra("bonus"), it.getBooleanExtra("isUpi", false)))
        }
        val shared = send("""{"msg":"share","data":"Join my table"}""")!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Join my table", shared.getStringExtra(Intent.EXTRA_TEXT))
        // With no WhatsApp activity installed nothing starts and a toast asks to install it.
        assertNull(send("""{"msg":"sharePrivateTable","data":"Table 7"}"""))
        assertEquals(home.getString(StringResources.install_whatsapp), ShadowToast.getTextOfLatestToast())
        val whatsApp = ComponentName("com.whatsapp", "com.whatsapp.Share")
        shadowOf(home.packageManager).addActivityIfNotPresent(whatsApp)
        // Registering an ACTION_SEND text/plain activity in that package lets the next message
        // resolve to it.
        shadowOf(home.packageManager).addIntentFilterForActivity(whatsApp, IntentFilter(Intent.ACTION_SEND).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataType("text/plain") })
        send("""{"msg":"whatsapp","data":"Table 7"}""")!!.let { assertEquals("com.whatsapp" to "Table 7", it.`package` to it.getStringExtra(Intent.EXTRA_TEXT)) }

        for ((msg, host) in listOf("instagram" to "www.instagram.com", "youtube" to "www.youtube.com", "linkedin" to "www.linkedin.com",
                "facebook" to "www.facebook.com", "twitter" to "twitter.com", "chatWithWhatsapp" to "api.whatsapp.com")) {
            assertEquals(Intent.ACTION_VIEW to host, send("""{"msg":"$msg"}""")!!.let { it.action to it.data!!.host })
        }
        assertEquals("tel:+919999999999", send("""{"msg":"tollFreeCall","phone":"+919999999999"}""")!!.dataString)
        // Without a phone field the dialer opens on the app's support number.
        assertEquals(Intent.ACTION_DIAL to "tel:${AppConstants.supportPhoneNumber}", send("""{"msg":"tollFreeCall"}""")!!.let { it.action to it.dataString })
        for ((msg, withdraw) in listOf("profile" to false, "withdraw" to true)) {
            val opened = send("""{"msg":"$msg"}""")!!
            // The default is the opposite of the expected value, so a missing extra fails the
            // check.
            assertEquals(MyProfileActivity::class.java.name to withdraw, opened.component!!.className to opened.getBooleanExtra("from_withdraw", !withdraw))
        }
        send("""{"msg":"freshChat"}""")!!.let {
            assertEquals(Freshchat.ACTION_CONVERSATIONS, it.action)
            val properties = it.getSerializableExtra("userProperties") as Map<*, *>
            assertEquals(user.userId.toString(), properties["cf_user_id"])
            // None of the chat user properties equals the session token.
            assertFalse("the chat service gets no bearer token", token in properties.values)
        }
        assertEquals(LoginActivity::class.java.name, send("""{"msg":"login"}""")!!.component!!.className)
        // Opening login also finishes Home.
        assertTrue(home.isFinishing)
    }

    @Test
    fun pageMessagesActInPlace() {
        openHome()
        send("""{"msg":"vibration"}""")
        assertTrue(shadowOf(home.getSystemService(Vibrator::class.java)).isVibrating)

        send("""{"msg":"Biometric","flag":true}""")
        // The flag is stored, and a biometric prompt titled with the login string is shown.
        assertTrue(AppPreferences(home).getBoolean("is_biometric_enabled"))
        assertEquals(home.getString(StringResources.login), ShadowBiometricPrompt.getCurrentPrompt()?.title)

        webView.loadUrl("$lobby/table/7")
        // Relaunch reloads the lobby's root URL after navigating deeper.
        send("""{"msg":"relaunch"}""")
        assertEquals(lobby, page.lastLoadedUrl)

        assertEquals(LoginActivity::class.java.name, send("""{"msg":"logout"}""")!!.component!!.className)
        // Logout leaves an empty stored token and finishes Home on its way to login.
        assertEquals("", AppPreferences(home).getString("token"))
        assertTrue(home.isFinishing)
    }

    @Test
    fun backOnTheLobbysHomeTabAsksToExitAndExitsOnYes() {
        openHome()
        // The page answers the back script with whether its home tab is the active one
        home.onBackPressed()
        // The page answers "false", so no dialog appears.
        page.lastEvaluatedJavascriptCallback.onReceiveValue("false")
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(ShadowDialog.getLatestDialog())
        home.onBackPressed()
        page.lastEvaluatedJavascriptCallback.onReceiveValue("true")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(driver.texts().contains("Are you sure you want to exit?"))

        // System.exit is turned into a SecurityException carrying the status, so the JVM keeps
        // running; the empty checkPermission keeps setSecurityManager(null) allowed.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkExit(status: Int) = throw SecurityException("exit $status")
            override fun checkPermission(perm: Permission) {}
        })
        val exit = try {
            driver.viewWithText("Yes").performClick()
            null
        } catch (e: SecurityException) {
            e.message
        } finally {
            // The manager is removed whatever happens, so later tests can exit normally.
            System.setSecurityManager(null)
        }
        assertEquals("exit 0", exit)
    }

    @Test
    fun networkDialogShowsWhileTheConnectionIsDown() {
        openHome()
        val network = shadowOf(driver.app.getSystemService(ConnectivityManager::class.java))
        // Losing the default network shows the no-internet dialog; restoring it removes that text
        // from the screen.
        network.setDefaultNetworkActive(false)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(driver.texts().contains(home.getString(StringResources.no_internet_connection)))
        network.setDefaultNetworkActive(true)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(driver.texts().contains(home.getString(StringResources.no_internet_connection)))
    }

    @Test
    fun homeStoresTheProfileTheBackEndReports() {
        user.name = "Ravi Kumar"
        openHome()
        // The profile is fetched from the back end after launch, so the test waits until the new
        // name has been stored.
        driver.until("the profile") { AppConstants.profileName == "Ravi Kumar" }
        assertEquals(1, AppConstants.emailVerified)
    }

    @Test
    fun mainActivityOpensAndLoadsItsPage() {
        val main = driver.launch(Intent().setClassName(driver.app, MainActivity::class.java.name))
        val view = main.findViewById<WebView>(R.id.webView)
        val url = "https://www.cardroom.example/nativepoker/#/mobile"
        assertEquals(url, shadowOf(view).lastLoadedUrl)
        assertTrue(main.findViewById<View>(R.id.progress).isShown)
        shadowOf(view).webViewClient.onPageFinished(view, url)
        assertFalse(main.findViewById<View>(R.id.progress).isShown)
        assertTrue(view.isShown)
        assertFalse(main.findViewById<View>(R.id.pre_splash).isShown)
        // After loading finishes, the page's localStorage is set through a javascript: URL, which
        // becomes the last load.
        assertEquals("javascript:localStorage.setItem(\"lastname\", \"Smith\");", shadowOf(view).lastLoadedUrl)
    }
}
