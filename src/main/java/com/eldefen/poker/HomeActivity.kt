/*
 * Hosts the game's web front end in a full-screen WebView and acts as its native side. On creation
 * it reads the saved session from preferences, configures the WebView, registers a JavaScript
 * bridge and loads the home URL. Each page load on the app's own origin gets the token and two
 * flags injected into storage, while phone, mail and other-site links are handed to other apps.
 * Messages the page posts through the bridge arrive as JSON strings on a LiveData and are
 * dispatched by their msg field to payment, profile, sharing, support, biometric or login actions.
 * Back presses ask the page for its active tab before offering to exit, and network, analytics and
 * permission work follow the activity lifecycle.
 */
package com.eldefen.poker

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.Window
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.biometric.BiometricManager.Authenticators
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.freshchat.consumer.sdk.ConversationOptions
import com.freshchat.consumer.sdk.Freshchat
import com.eldefen.poker.base.BaseResponse
import com.eldefen.poker.interfaces.PairActionListener
import com.eldefen.poker.model.UserInfoModel
import com.eldefen.poker.myprofile.MyProfileActivity
import com.eldefen.poker.network.Resource
import com.eldefen.poker.preference.AppPreferences
import com.eldefen.poker.utils.AppConstants
import com.eldefen.poker.utils.ExistingAppDialog
import com.eldefen.poker.utils.LiveDataObserver
import com.eldefen.poker.utils.SystemHelper
import com.eldefen.poker.view.LoginActivity
import com.eldefen.poker.view.PaymentActivity
import com.webengage.sdk.android.WebEngage
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.Executor
import kotlin.system.exitProcess
import org.json.JSONObject

/**
 * Implements PairActionListener, whose two actions show the network dialog and whose loadUserData
 * fetches the profile. It also implements the exit dialog's callback, whose confirm ends the
 * process.
 */
@SuppressLint("SetJavaScriptEnabled", "ObsoleteSdkInt")
@AndroidEntryPoint
class HomeActivity : Hilt_HomeActivity(), PairActionListener, ExistingAppDialog.DialogCallback {

    /**
     * Scoped to this activity; its result LiveData is observed in loadUserData.
     */
    private val viewModel: HomeViewModel by viewModels()

    private lateinit var webView: WebView
    private lateinit var progressBar: ProgressBar
    private lateinit var splashImage: AppCompatImageView
    /**
     * Registered in the page as the global object Android; its angularData LiveData carries the
     * page's messages, which onCreate observes.
     */
    private lateinit var androidBridge: AndroidJsBridge
    private lateinit var preferenceStore: AppPreferences
    private lateinit var exitDialog: ExistingAppDialog
    /**
     * Set only by initPlatformServices, which must run before showBiometricPrompt reads it.
     */
    private lateinit var mainExecutor: Executor
    private lateinit var biometricPrompt: BiometricPrompt
    private lateinit var promptInfo: BiometricPrompt.PromptInfo

    /**
     * Session values read once in onCreate; later preference writes, such as the one made by the
     * Biometric message, do not change these fields.
     */
    private var token: String? = null
    private var userId: String? = null
    private var userName: String? = null
    private var userEmail: String? = null
    private var mobileNumber: String? = null
    private var mobileVerified: String? = null
    /**
     * Both flags are spliced into the injected script as literal true or false on each app page
     * start.
     */
    private var havePassword: Boolean = false
    private var biometricEnabled: Boolean = false
    /**
     * Set by the bridge observer and by loadUserData; reading it before either runs would throw.
     */
    private lateinit var lastActiveTab: String
    /**
     * Stops repeated page messages from opening the profile screen twice; onResume clears both
     * flags.
     */
    private var profileOpened = false
    private var withdrawOpened = false

    /**
     * Name of the page-side global that receives the back-navigation result.
     */
    private var baseValueName = "BaseValue"

    /**
     * Launchers are created in property initializers so they register before the activity starts,
     * as the result API requires.
     */
    private val loginResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onLoginResult)

    private val settingsResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(),  ::onSettingsResult)

    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), ::onPermissionResult)

    private fun onLoginResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
        } else if (result.resultCode == RESULT_CANCELED) {
        }
    }

    /**
     * When the user comes back from system settings with a cancelled result and biometrics are
     * still unavailable, the stored biometric flag is switched off; an OK result only logs the
     * stored value.
     */
    private fun onSettingsResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            result.data
            Log.e("Biometric6", preferenceStore.getBoolean("is_biometric_enabled").toString())

        } else if (result.resultCode == RESULT_CANCELED && !SystemHelper.isBiometricAvailable(this)) {
            preferenceStore.putBoolean("is_biometric_enabled", false)

            Log.e("Biometric7", preferenceStore.getBoolean("is_biometric_enabled").toString())
        }
    }

    /**
     * Receives the POST_NOTIFICATIONS answer requested in requestNotificationPermission; only a
     * toast reflects it.
     */
    private fun onPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            Toast.makeText(this, "Notification will show", Toast.LENGTH_LONG).show()
        } else {
            Toast.makeText(this, "Notification will not show", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * evaluateJavascript returns a JSON value, so a string result arrives quoted; stripping quotes
     * makes both true and "true" match. Any other value, including null or false, leaves the back
     * press consumed with no action.
     */
    private fun handleBackResult(activity: HomeActivity, result: String?) {
        if (result != null) {
            if ("true" == result.replace("\"", "")) {
                exitDialog.showExistingAppDialog(activity, true)
            }
        }
    }

    /**
     * The back press reaches super only if evaluating the script throws; otherwise exiting depends
     * on the page answering true. Example: cookie lastActiveTab=lobby gives temp false and nothing
     * happens, while a missing cookie or lastActiveTab=home gives true and opens the exit dialog.
     */
    override fun onBackPressed() {
        try {
            // The page reports through "temp" whether the home tab is the active one
            webView.loadUrl("javascript:var name = \"lastActiveTab\";var match = document.cookie.match(new RegExp('(^| )' + name + '=([^;]+)'));var temp = match ? match[2] : null; if(temp == null || temp == 'home'){temp = true;}else{temp = false};")
            // Reads temp, which the previous script sets, and copies it into the page global; the
            // assignment's value is what handleBackResult receives.
            webView.evaluateJavascript("javascript: $baseValueName = temp", { handleBackResult(this, it) })
        } catch (ex: Exception) {
            ex.printStackTrace()
            super.onBackPressed()
        }
    }

    /**
     * Only Android 13 and later need runtime consent for notifications; earlier versions and an
     * already granted permission skip everything. When the system says a rationale is due, the
     * user is only told notifications will not show and no request is made.
     */
    private fun requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                    Toast.makeText(this, "Notification will not show", Toast.LENGTH_LONG)
                        .show()
                } else {
                    permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        }
    }

    /**
     * Supplies mainExecutor, which showBiometricPrompt passes to BiometricPrompt so its callbacks
     * run on the main thread.
     */
    private fun initPlatformServices() {
        SystemHelper.isBiometricAvailable(this)
        SystemHelper.isDeviceSecure(this)
        mainExecutor = ContextCompat.getMainExecutor(this)
    }

    /**
     * Order matters: preferences must exist before the session reads, the bridge before
     * addJavascriptInterface, and the token is handed to the bridge before the first page load
     * starts.
     */
    @SuppressLint("JavascriptInterface")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutResources.activity_main)
        AppConstants.setStatusBarBlack(this)
        AppConstants.setNavigationBarBlack(this)

        preferenceStore = AppPreferences(this@HomeActivity)
        androidBridge = AndroidJsBridge(this@HomeActivity)
        exitDialog = ExistingAppDialog(this)

        requestNotificationPermission()

        token = preferenceStore.getString("token")
        userId = preferenceStore.getString("user_id")
        userName = preferenceStore.getString("user_name")
        userEmail = preferenceStore.getString("user_email")
        mobileNumber = preferenceStore.getString("user_pref_mobile_number")
        mobileVerified = preferenceStore.getString("is_mobile_verified")
        havePassword = preferenceStore.getBoolean("havePassword")
        biometricEnabled =
            preferenceStore.getBoolean("is_biometric_enabled")

        Log.e("Biometric2", biometricEnabled.toString())

        // The splash image covers the screen until onPageFinished hides it.
        progressBar = findViewById(ViewIds.progress)
        progressBar.visibility = View.GONE
        splashImage = findViewById(ViewIds.pre_splash)
        splashImage.visibility = View.VISIBLE
        webView = findViewById(ViewIds.webView)

        // Clearing history and cache, together with LOAD_NO_CACHE below, makes each launch fetch
        // the page from the network.
        webView.clearHistory()
        webView.clearCache(true)
        webView.isClickable = true
        webView.isFocusable = true
        webView.isFocusableInTouchMode = true
        webView.requestFocus()

        val settings: WebSettings = webView.settings
        // JavaScript and DOM storage are required because the injected scripts use localStorage
        // and the bridge.
        settings.javaScriptEnabled = true
        settings.setLightTouchEnabled(true)
        settings.builtInZoomControls = false
        settings.setSupportZoom(false)
        settings.domStorageEnabled = true
        settings.databaseEnabled = true
        settings.loadWithOverviewMode = true
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.pluginState = WebSettings.PluginState.ON
        settings.setAllowFileAccess(true)
        // The page calls native code through window.Android, such as the getFromAndroid call
        // injected in onPageStarted.
        webView.addJavascriptInterface(androidBridge, "Android")
        // A null token is passed as the text null, since toString on a null String? yields that.
        androidBridge.setToken(token.toString())
        // Each value the page posts is stored as the last active tab and dispatched through
        // handleJsMessage on the main thread, only while this activity is started.
        androidBridge.angularData.observe(this, Observer {
            lastActiveTab = androidBridge.angularData.value.toString()
            handleJsMessage(lastActiveTab)
        })

        val headers = HashMap<String, String>()
        val auth = "Bearer $token"
        headers["Authorization"] = auth

        // The token reaches the page through the storage and cookie injection in onPageStarted.
        webView.loadUrl("https://www1.game.example/app/v1/#/mobile")
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        webView.setBackgroundColor(Color.TRANSPARENT)
        Log.e("Token", if (token.isNullOrEmpty()) "absent" else "present")
        // Decides which navigations stay in the WebView and injects session state on each app page
        // load.
        webView.webViewClient = object : WebViewClient() {
            override fun shouldInterceptRequest(
                view: WebView?,
                request: android.webkit.WebResourceRequest?
            ): WebResourceResponse? {
                return super.shouldInterceptRequest(view, request)
            }

            // Returning true cancels the WebView navigation after handing the URL off; false lets
            // the WebView load it. tel: goes to callPhone, mailto: goes to sendEmail with
            // everything after the seven-character prefix as the address, and http or https links
            // off the app origin go to an external viewer. Everything else, including same-origin
            // pages, loads in place.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                if (url.startsWith("tel:")) {
                    callPhone(url)
                    return true
                } else if (url.startsWith("mailto:")) {
                    val to = url.substring(7)
                    sendEmail(to, "", "")
                    return true
                } else if (isWebUrl(url) && !isAppOrigin(url)) {
                    openExternally(url)
                    return true
                }
                return false
            }

            // Same rules as the string overload, for the request-based callback that newer WebView
            // versions call.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest
            ): Boolean {
                val url = request.url.toString()
                if (url.startsWith("tel:")) {
                    callPhone(url)
                    return true
                } else if (url.startsWith("mailto:")) {
                    val to = url.substring(7)
                    sendEmail(to, "", "")
                    return true
                } else if (isWebUrl(url) && !isAppOrigin(url)) {
                    openExternally(url)
                    return true
                }
                return false
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)

                // Only pages on the app origin receive the token, so an external page loaded in
                // the WebView never gets it.
                if (isAppOrigin(url)) {
                    webView.evaluateJavascript(
                        "window.localStorage.setItem('token', Android.getFromAndroid());" + "document.cookie='token='+Android.getFromAndroid();" + "window.localStorage.setItem('havepassword', $havePassword);"
                                + "window.localStorage.setItem('BiometricAlarm', $biometricEnabled);", null
                    )
                }

                Log.e("WebView", "onPageStarted")

            }

            // Fires for every finished load, so the splash stays hidden after the first page.
            override fun onPageFinished(view: WebView?, url: String?) {
                webView.visibility = View.VISIBLE
                progressBar.visibility = View.GONE
                splashImage.visibility = View.GONE
                Log.e("WebView", "onPageFinished")
            }
        }

        // Network monitoring is registered only on Android 8 and later, while onDestroy
        // unregisters on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            SystemHelper.registerNetworkListener(this@HomeActivity, this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        SystemHelper.unregisterNetworkListener(this@HomeActivity)
    }

    /**
     * Shows the network dialog in its disconnected state; onSecondAction shows the connected
     * state.
     */
    override fun onFirstAction() {
       SystemHelper.showNetworkDialog(this@HomeActivity, isConnected = false)
    }

    override fun onSecondAction() {
       SystemHelper.showNetworkDialog(this@HomeActivity, isConnected = true)
    }

    /**
     * Called when the user confirms the exit dialog shown on back press; ends the whole process
     * with status 0 rather than just finishing the activity.
     */
    override fun onConfirm() {
        exitProcess(0)
    }

    /**
     * With Gmail present, the intent targets it directly; otherwise a chooser limited to
     * message/rfc822 handlers is shown. Any start failure, such as no handling app, is only
     * printed.
     */
    private fun sendEmail(to: String, subject: String, body: String) {
        try {
            val isGmailInstalled = isApplicationInstalled("com.google.android.gm")
            val intent = Intent(Intent.ACTION_SEND)
            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(to))
            intent.putExtra(Intent.EXTRA_SUBJECT, subject)
            intent.putExtra(Intent.EXTRA_TEXT, body)
            if (isGmailInstalled) {
                intent.type = "text/html"
                intent.setPackage("com.google.android.gm")
                startActivity(intent)
            } else {
                intent.type = "message/rfc822"
                val chooser = Intent.createChooser(intent, "choose an email client")
                startActivity(chooser)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Null input returns false at once; a URL without a scheme gives a null scheme and also
     * returns false.
     */
    private fun isWebUrl(url: String?): Boolean {
        val scheme = Uri.parse(url ?: return false).scheme?.lowercase()
        return scheme == "http" || scheme == "https"
    }

    private fun isAppOrigin(url: String?): Boolean {
        val uri = Uri.parse(url ?: return false)
        val home = Uri.parse("https://www1.game.example/app/v1/#/mobile")
        return uri.scheme.equals(home.scheme, ignoreCase = true) &&
                uri.host.equals(home.host, ignoreCase = true) &&
                uri.port == home.port
    }

    /**
     * A failure such as no app to view the link is only printed.
     */
    private fun openExternally(url: String) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * A missing package throws NameNotFoundException, which yields false.
     */
    private fun isApplicationInstalled(packageName: String): Boolean {
        return try {
            packageManager.getApplicationInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Parses the page message as JSON, so non-JSON text throws JSONException here. Missing keys
     * fall back to empty strings or false through the opt getters. Example:
     * {"msg":"addcash","amount":"500","bonusCode":"B1","isUpi":true} opens the payment screen with
     * amount 500, bonus B1 and isUpi true; an unknown msg does nothing.
     */
    private fun handleJsMessage(data: String) {
        // A LiveData's own toString() carries no message from the page
        if (data.contains("MutableLiveData")) return
        Log.e("EVENT TYPE :", data)
        val jsonObject = JSONObject(data)
        val action = jsonObject.optString("msg")
        val amount = jsonObject.optString("amount")
        val bonus = jsonObject.optString("bonusCode")
        val isUpi = jsonObject.optBoolean("isUpi")
        val biometric = jsonObject.optBoolean("flag")
        val phoneNumber = jsonObject.optString("phone")
        val dataName = jsonObject.optString("data")

        when (action) {
            "addcash" -> {
                Log.e("BONUS", bonus.toString())
                startAddCash(isUpi, action, amount, bonus)
            }
            "sharePrivateTable" -> shareToWhatsapp(dataName)
            "vibration" -> vibrate()
            "logout" -> logout()
            "share" -> shareText(dataName)
            "instagram" -> openSocialApp(
                "com.instagram.android",
                "https://www.instagram.com/examplegame/",
                "Instagram not installed"
            )

            "tollFreeCall" -> dialNumber(phoneNumber)
            "youtube" -> openSocialApp(
                "com.google.android.youtube",
                "https://www.youtube.com/@ExampleGameYT",
                "Youtube not installed"
            )

            "linkedin" -> openSocialApp(
                "com.linkedin.android",
                "https://www.linkedin.com/company/example-company/",
                "Linkedin not installed"
            )

            "facebook" -> openSocialApp(
                "com.facebook.katana",
                "https://www.facebook.com/ExampleGame",
                "Facebook not installed"
            )

            "twitter" -> openSocialApp(
                "com.twitter.android",
                "https://twitter.com/examplegame",
                "Twitter not installed"
            )

            "chatWithWhatsapp" -> openSocialApp(
                "com.whatsapp",
                "https://api.whatsapp.com/send?phone=910000000000",
                "Whatsapp not installed"
            )

            "whatsapp" -> shareToWhatsapp(dataName)
            "Biometric" -> {
                Log.e("Biometric3", biometric.toString())

                // Stores the page's flag, then shows the prompt whether the flag is true or false.
                if (biometric == true) {
                    preferenceStore.putBoolean("is_biometric_enabled", true)
                    Log.e(
                        "Biometric4",
                        preferenceStore.getBoolean("is_biometric_enabled").toString()
                    )
                } else {
                    preferenceStore.putBoolean("is_biometric_enabled", false)
                    Log.e(
                        "Biometric5",
                        preferenceStore.getBoolean("is_biometric_enabled").toString()
                    )
                }
                // Must precede showBiometricPrompt, which builds the prompt with mainExecutor;
                // without it the lateinit read fails.
                initPlatformServices()
                showBiometricPrompt()
            }

            "profile" -> {
                // Only the first profile message after a resume opens the screen; repeats are
                // ignored until onResume clears the flag.
                if (!profileOpened) {
                    openProfile(fromWithdraw = false)
                    profileOpened = true
                }
            }

            "withdraw" -> {
                // Same guard for the withdraw entry, which opens the profile screen with
                // from_withdraw set.
                if (!withdrawOpened) {
                    openProfile(fromWithdraw = true)
                    withdrawOpened = true
                }
            }

            "freshChat" -> openFreshchat()
            "relaunch" -> webView.loadUrl("https://www1.game.example/app/v1/#/mobile")
            "login" -> {
                // finishAffinity closes this task's activities, so back does not return to the web
                // view; logout finishes only this activity.
                val intent = Intent(this, LoginActivity::class.java)
                startActivity(intent)
                finishAffinity()
            }
        }
    }

    /**
     * Targets WhatsApp by package; if nothing resolves, a toast asks the user to install it and
     * nothing is started.
     */
    private fun shareToWhatsapp(data: String) {
        Log.e("whatsapp", data)
        val whatsappIntent = Intent(Intent.ACTION_SEND)
        whatsappIntent.type = "text/plain"
        whatsappIntent.setPackage("com.whatsapp")
        whatsappIntent.putExtra(Intent.EXTRA_TEXT, data)
        if (whatsappIntent.resolveActivity(packageManager) == null) {
            Toast.makeText(this, StringResources.install_whatsapp, Toast.LENGTH_SHORT).show()
            return
        }
        startActivity(whatsappIntent)
    }

    /**
     * The pattern alternates off and on durations in milliseconds, starting with a wait: 0 off, 10
     * on, 200 off, 200 on, 50 off, 10 on, about 470 ms in all. Repeat index -1 plays it once, and
     * below Android 8 nothing vibrates. cancel stops any pattern still running before the new one
     * starts.
     */
    private fun vibrate() {
        val vibrator = getSystemService(Vibrator::class.java)!!
        val pattern = longArrayOf(0, 10, 200, 200, 50, 10)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val combinedEffect = VibrationEffect.createWaveform(pattern, -1)
            vibrator.cancel()
            vibrator.vibrate(combinedEffect)
        }
    }

    /**
     * Clears the stored token to an empty string so no session remains, resets the support-chat
     * user and returns to login.
     */
    private fun logout() {
        Freshchat.resetUser(this)
        preferenceStore.putString("token", "")
        val intent = Intent(this, LoginActivity::class.java)
        startActivity(intent)
        finish()
        Log.e("EVENT", "Logout")
    }

    /**
     * ACTION_CALL places the call directly; without the CALL_PHONE grant a SecurityException is
     * raised, which the catch only prints. Input without the tel: prefix gets one added.
     */
    private fun callPhone(data: String) {
        try {
            val intent = Intent(Intent.ACTION_CALL)
            intent.data = Uri.parse(if (data.startsWith("tel:")) data else "tel:$data")
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The analytics session follows the visible lifetime: it starts in onStart and stops in
     * onStop.
     */
    override fun onStart() {
        super.onStart()
        WebEngage.get().analytics().start(this)
    }

    override fun onStop() {
        super.onStop()
        WebEngage.get().analytics().stop(this)
    }

    /**
     * Extras go under the keys amount, bonus and isUpi; empty strings arrive when the page omitted
     * them.
     */
    private fun startAddCash(isUpi: Boolean, action: String?, amount: String?, bonus: String?) {
        val intent = Intent(this, PaymentActivity::class.java)
        intent.putExtra("amount", amount)
        intent.putExtra("bonus", bonus)
        intent.putExtra("isUpi", isUpi)
        startActivity(intent)
        Log.e("EVENT", "addCash")
    }

    /**
     * Reuses the exit-app dialog layout, hiding the yes button and restyling the no button as Ok.
     * The dialog is not cancelable, so Ok is the only way out; it opens settings and closes the
     * dialog.
     */
    private fun showBiometricDialog(context: Context?) {
        val dialog = Dialog(context!!, android.R.style.Theme_Translucent_NoTitleBar)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(LayoutResources.dialog_exist_app)
        val ivTick = dialog.findViewById<AppCompatImageView>(ViewIds.ivTick)
        ivTick.setImageResource(DrawableResources.baseline_settings_24)
        val tvStatus = dialog.findViewById<AppCompatTextView>(ViewIds.tvStatus)
        tvStatus.text = "Enable your biometric login"
        val tvNo = dialog.findViewById<AppCompatTextView>(ViewIds.tvNo)
        tvNo.background = resources.getDrawable(DrawableResources.pay_now_btn, null)
        tvNo.text = "Ok"
        val tvYes = dialog.findViewById<AppCompatTextView>(ViewIds.tvYes)
        tvYes.visibility = View.GONE

        tvNo.setOnClickListener { view: View ->
            onEnableBiometricClicked(this@HomeActivity, dialog, view)
        }

        dialog.show()
    }

    private fun onEnableBiometricClicked(activity: HomeActivity, dialog: Dialog, view: View) {
        activity.openSettings()
        dialog.dismiss()
    }

    /**
     * Settings open only on Android 10 and later; on older versions the Ok tap just closes the
     * dialog. The result returns to onSettingsResult.
     */
    private fun openSettings() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val intent = Intent(Settings.ACTION_SETTINGS)
            settingsResultLauncher.launch(intent)
        }
    }

    /**
     * Builds a new prompt on each call. An error, including the user dismissing it, shows the
     * settings dialog plus the error text, while a single unrecognised attempt only shows a toast
     * and keeps the prompt open.
     */
    private fun showBiometricPrompt() {
        biometricPrompt =
            BiometricPrompt(this, mainExecutor, object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                    showBiometricDialog(this@HomeActivity)
                    Toast.makeText(this@HomeActivity, errString, Toast.LENGTH_SHORT).show()
                }

                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                    Toast.makeText(this@HomeActivity, "Fail", Toast.LENGTH_SHORT).show()
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                }
            })

        // Android 11 and later accept strong biometrics or the device PIN, pattern or password;
        // older versions use the device-credential flag for the same fallback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            promptInfo = BiometricPrompt.PromptInfo.Builder().setTitle(getString(StringResources.login))
                .setSubtitle(getString(StringResources.authenticate_yourself))
                .setAllowedAuthenticators(Authenticators.BIOMETRIC_STRONG or Authenticators.DEVICE_CREDENTIAL)
                .build()
        } else {
            promptInfo = BiometricPrompt.PromptInfo.Builder().setTitle(getString(StringResources.login))
                .setSubtitle(getString(StringResources.authenticate_yourself)).setDeviceCredentialAllowed(true)
                .build()
        }

        biometricPrompt.authenticate(promptInfo)
    }

    /**
     * Started without finishing this activity, so returning resumes here and clears the open
     * guards.
     */
    private fun openProfile(fromWithdraw: Boolean) {
        val intent = Intent(this, MyProfileActivity::class.java)
        intent.putExtra("from_withdraw", fromWithdraw)
        startActivity(intent)
    }

    /**
     * Tags the support user with the stored user id and a fixed network value, then shows only
     * conversations tagged for this app. A null userId is sent as the text null.
     */
    private fun openFreshchat() {
        val freshchat = Freshchat.getInstance(this)
        val freshUser = HashMap<String, String>()
        freshUser["cf_user_id"] = userId.toString()
        freshUser["cf_networkid"] = "4"
        freshchat.setUserProperties(freshUser)

        val agentTags: MutableList<String> = ArrayList()
        agentTags.add("eldefen_mob")
        val options = ConversationOptions()
        options.filterByTags(agentTags, "eldefen mob")

        Freshchat.showConversations(this, options)
    }

    /**
     * Opens a chooser titled with the app name, so the user can pick any text-sharing app.
     */
    private fun shareText(url: String?) {
        val shareDialog = Intent(Intent.ACTION_SEND)
        shareDialog.type = "text/plain"
        shareDialog.putExtra(Intent.EXTRA_SUBJECT, getString(StringResources.app_name))
        shareDialog.putExtra(Intent.EXTRA_TEXT, url)
        startActivity(Intent.createChooser(shareDialog, getString(StringResources.app_name)))
    }

    /**
     * In both branches the same VIEW intent for the link is started; a missing package only adds a
     * toast with the given text first. Nothing here catches the error if no app can open the link.
     */
    private fun openSocialApp(packageName: String, uri: String, appName: String) {
        val isAppInstalled = isPackageInstalled(packageName)
        if (isAppInstalled) {
            intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        } else {
            intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
            Toast.makeText(this, appName, Toast.LENGTH_LONG).show()
        }
        startActivity(intent)
    }

    /**
     * Same check as isApplicationInstalled, but made through getPackageInfo.
     */
    private fun isPackageInstalled(packageName: String): Boolean {
        return try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * ACTION_DIAL only fills in the dialer and needs no call permission. A null or empty number
     * from the page falls back to the support number.
     */
    private fun dialNumber(phoneNumber: String?) {
        var phoneNumber = phoneNumber
        if (phoneNumber.isNullOrEmpty()) phoneNumber = AppConstants.supportPhoneNumber
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$phoneNumber")
        startActivity(intent)
    }

    /**
     * The observer is attached before the request is made, so the response is handled when it
     * arrives. The last lines pass the string form of a new bridge's LiveData, which
     * handleJsMessage's guard discards.
     */
    override fun loadUserData() {
        LiveDataObserver.observe(this, viewModel.result, ::handleProfilePersonalDetailsResult)
        viewModel.getProfilePerDetData(preferenceStore.getString("token"))

        val data = AndroidJsBridge(this@HomeActivity).angularData.toString()
        lastActiveTab = data
        handleJsMessage(data)
    }

    /**
     * Only a successful response with code 200 changes state, copying the email-verified flag and
     * name into AppConstants. Other codes show the server message if present, and loading or other
     * states are ignored. A payload of another type makes the cast throw.
     */
    private fun handleProfilePersonalDetailsResult(resource: Resource<*>) {
        Log.e("Status", resource.toString())

        when (resource) {
            is Resource.Loading -> {
            }

            is Resource.ResourceSuccess<*> -> {
                val apiResponse = resource.data as BaseResponse?
                apiResponse?.let {
                    when (it.code) {
                        200 -> {
                            val data = it.data as UserInfoModel?
                            data?.let {

                                AppConstants.emailVerified = it.userInfo?.isEmailVerified
                                AppConstants.profileName = it.userInfo?.name
                            }
                        }

                        else -> {
                            it.message?.let { message -> showToast(message) }
                        }
                    }
                }
            }

            else -> {
            }
        }
    }

    private fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    /**
     * Coming back from the profile screen re-enables the profile and withdraw messages.
     */
    override fun onResume() {
        super.onResume()

        profileOpened = false
        withdrawOpened = false
    }

}
