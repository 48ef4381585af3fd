/*
 * Decides where the app goes after launch. onCreate records the device ID, may open the
 * unknown-sources settings screen, and asks for location (and notifications on Android 13+). Once
 * location is granted and an internet check passes, runStartupChecks sends the app version to the
 * view model. The version reply goes through handleAppUpdateResult, checkLocationSettings and
 * handleUpdate, which opens the update screen or runs biometric/device-credential authentication
 * before checkLoginToken asks the view model about the stored token. handleTokenExpiredResult then
 * opens home, login or sign-up based on the HTTP code and the deep-link URI captured in onCreate.
 * The maintenance receiver is live only between onResume and onPause.
 */
package com.eldefen.poker

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.app.KeyguardManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.IntentSender
import android.content.pm.PackageManager
import android.hardware.fingerprint.FingerprintManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.appsflyer.AppsFlyerLib
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Task
import com.google.firebase.Firebase
import com.google.firebase.inappmessaging.inAppMessaging
import com.eldefen.poker.base.BaseResponse
import com.eldefen.poker.databinding.SplashScreenBinding
import com.eldefen.poker.model.AppUpdateModel
import com.eldefen.poker.network.Resource
import com.eldefen.poker.preference.AppPreferences
import com.eldefen.poker.utils.AppConstants
import com.eldefen.poker.utils.InAppClickListener
import com.eldefen.poker.utils.IntentUtils
import com.eldefen.poker.utils.LiveDataHolder
import com.eldefen.poker.utils.LiveDataObserver
import com.eldefen.poker.utils.NetworkUtils
import com.eldefen.poker.utils.SystemHelper
import com.eldefen.poker.utils.ViewUtils
import com.eldefen.poker.view.AppMaintenance
import com.eldefen.poker.view.AppUpdateActivity
import com.eldefen.poker.view.LoginActivity
import com.eldefen.poker.view.SignUpActivity
import com.webengage.sdk.android.WebEngage
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.net.HttpURLConnection.HTTP_OK
import java.net.HttpURLConnection.HTTP_UNAUTHORIZED
import java.util.HashMap
import java.util.concurrent.Executor
import kotlin.system.exitProcess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions
import retrofit2.Response

/**
 * Implements the EasyPermissions callbacks so that permission results forwarded from
 * onRequestPermissionsResult restart the startup checks on grants and open the app settings dialog
 * on denials.
 */
@AndroidEntryPoint
class SplashScreen : Hilt_SplashScreen(), EasyPermissions.PermissionCallbacks {

    /**
     * Kept so that the result of the location-resolution dialog, which carries no model, can
     * resume handleUpdate with the same update data.
     */
    private var appUpdateModel : AppUpdateModel? = null
    private lateinit var binding : SplashScreenBinding
    var appHelper: LiveDataHolder?=null
    private val mainViewModel: MainViewModel by viewModels()
    private lateinit var preferenceHelper : AppPreferences
    private var userPassword: String? = null
    private var userName: String? = null
    /**
     * Deep-link URI from the launching intent, read once in onCreate; null means a plain launch.
     * Its path picks the destination in handleTokenExpiredResult.
     */
    private var intentData : Uri?=null
    /**
     * Built at the end of onCreate, registered in onResume and unregistered in onPause, so it is
     * non-null whenever either of those runs.
     */
    private var maintenanceReceiver : BroadcastReceiver?=null
    private var biometricPrompt: BiometricPrompt?=null
    private var promptInfo: BiometricPrompt.PromptInfo?=null
    /**
     * Assigned only by initAppUtilsAndExecutor; showBiometricPrompt reads it, so calling the
     * prompt before that initialiser would throw UninitializedPropertyAccessException.
     */
    private lateinit var mainExecutor: Executor

    /**
     * authenticateUser calls this before showBiometricPrompt; the executor it stores makes the
     * prompt callbacks run on the main thread.
     */
    private fun initAppUtilsAndExecutor() {
        SystemHelper.isBiometricAvailable(this)
        SystemHelper.isDeviceSecure(this)
        mainExecutor = ContextCompat.getMainExecutor(this)
    }

    /**
     * All three launchers are registered as property initialisers, while the activity is being
     * constructed, because the Activity Result API rejects registration once the activity has
     * reached STARTED.
     */
    private val unknownSourcesLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onUnknownSourceResult(result)
    }
    private val settingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onSettingsResult(result)
    }

    /**
     * Receives the outcome of the system location dialog that resolveLocationError launches.
     */
    private val intentSenderLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result ->
        onIntentSenderResult(result)
    }

    /**
     * The result code is not inspected, so the update flow continues whether the user accepted or
     * declined the location dialog. appUpdateModel is non-null here because checkLocationSettings
     * assigns it before the dialog can be launched.
     */
    private fun onIntentSenderResult(result: ActivityResult) {
        handleUpdate(appUpdateModel!!)
    }

    /**
     * Result of the system Settings screen opened from the enable-biometric dialog. A cancelled
     * result continues straight to the token check, skipping biometric authentication.
     */
    private fun onSettingsResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
        } else if (result.resultCode == Activity.RESULT_CANCELED) {
            checkLoginToken()
        }
    }

    /**
     * On a cancelled result, requestInstallPermission reopens the screen only while installs from
     * this app are still not allowed. If the user allowed them and then pressed back, only the
     * toast appears.
     */
    private fun onUnknownSourceResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
        } else if (result.resultCode == Activity.RESULT_CANCELED) {
            Toast.makeText(this, "Allow unknown source", Toast.LENGTH_LONG).show()
            requestInstallPermission()
        }
    }

    /**
     * Each call first requests a refresh through loadInitialData, or closes the task when offline.
     * Only isNewUpdate == true counts as an update; false and null both go to the progress bar and
     * authentication.
     */
    private fun handleUpdate(model: AppUpdateModel) {
        loadInitialData()
        if (model.isNewUpdate == true) {
            // Results of the request below arrive in onRequestPermissionsResult with request code
            // 0. They are forwarded to EasyPermissions, so a grant reaches onPermissionsGranted
            // and restarts the startup checks, which send the app version again.
            if (hasStoragePermission()) {
                openAppUpdate(model)
            } else {
                // On Android 13+ the request also includes ACCESS_MEDIA_LOCATION, which
                // hasStoragePermission does not check.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // for Android 13 and above
                    requestPermissionsOrRun(
                        this,
                        permissions = arrayOf(
                            Manifest.permission.READ_MEDIA_IMAGES,
                            Manifest.permission.READ_MEDIA_VIDEO,
                            Manifest.permission.ACCESS_MEDIA_LOCATION
                        )
                    ) {
                        Toast.makeText(this, "PERMISSION GRANTED", Toast.LENGTH_SHORT).show()
                    }
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // for Android 10 and above
                    requestPermissionsOrRun(
                        this,
                        permissions = arrayOf(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.ACCESS_MEDIA_LOCATION
                        )
                    ) {
                        Toast.makeText(this, "PERMISSION GRANTED", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    // for below Android 10
                    requestPermissionsOrRun(
                        this,
                        permissions = arrayOf(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    ) {
                        Toast.makeText(this, "PERMISSION GRANTED", Toast.LENGTH_SHORT).show()
                    }
                }
            }

        } else {
            // animateProgress only launches a coroutine and returns, so the progress animation
            // runs while authentication proceeds.
            animateProgress()
            authenticateUser()
        }
    }

    /**
     * Only the "ACTION_MAINTENANCE_REQUIRED" action opens the maintenance screen. This activity is
     * not finished, so it stays beneath that screen.
     */
    private fun initMaintenanceReceiver() {
        maintenanceReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (intent.action == "ACTION_MAINTENANCE_REQUIRED") {
                    val appMaintenance = Intent(this@SplashScreen, AppMaintenance::class.java)
                    startActivity(appMaintenance)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // RECEIVER_NOT_EXPORTED keeps other apps from delivering this broadcast. The onPause
        // unregister must pair with this call, or the next onResume registers the receiver a
        // second time.
        ContextCompat.registerReceiver(
            this,
            maintenanceReceiver,
            IntentFilter("ACTION_MAINTENANCE_REQUIRED"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    /**
     * Collects the permissions whose check returns PERMISSION_DENIED. If none remain, it shows a
     * toast and runs the callback immediately. Otherwise it requests only the denied ones with
     * code 0. Example: on Android 10–12, with READ_EXTERNAL_STORAGE granted and
     * ACCESS_MEDIA_LOCATION denied, the request array is just [ACCESS_MEDIA_LOCATION] and the
     * callback does not run.
     */
    fun requestPermissionsOrRun(
        activity: Activity, permissions: Array<String>,
        onGrantedCallback: () -> Unit
    ) {
        val deniedPermissions = mutableListOf<String>()
        permissions.forEach {
            if (activity.checkSelfPermission(it) == PackageManager.PERMISSION_DENIED) deniedPermissions.add(
                it
            )
        }
        if (deniedPermissions.isEmpty()) {
            Toast.makeText(this, "All permissions are granted", Toast.LENGTH_SHORT).show()
            onGrantedCallback.invoke()
        } else {
            activity.requestPermissions(deniedPermissions.toTypedArray(), 0)
        }
    }

    /**
     * Needs every permission listed for the running API level. Android 13+ checks media images and
     * video, 10–12 checks read storage only, and older versions check both read and write storage.
     */
    private fun hasStoragePermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // for android 13 and above
            EasyPermissions.hasPermissions(
                this,
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO
            )
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // for android 10 and above
            EasyPermissions.hasPermissions(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        } else {
            // for below android 10
            EasyPermissions.hasPermissions(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
    }

    /**
     * Messages are let through before the event is triggered, so the campaign it triggers is
     * displayed.
     */
    private fun setupInAppMessaging() {
        val clickListener = InAppClickListener()
        Firebase.inAppMessaging.apply {
            addClickListener(clickListener)
            setMessagesSuppressed(false)
            triggerEvent("SpartanPokerFirebaseInAppMessage")
        }
    }

    /**
     * True only when canAuthenticate reports BIOMETRIC_SUCCESS. Every other status, such as no
     * hardware or nothing enrolled, gives false.
     */
    private fun canUseBiometric() : Boolean{
        val biometricManager = BiometricManager.from(this)
        return biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS
    }

    /**
     * Below Android P it returns false without querying anything. From P onward it needs a
     * FingerprintManager that both detects hardware and has at least one enrolled fingerprint.
     */
    private fun hasFingerprint() : Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return false
        } else {
            val fingerprintManager = getSystemService(Context.FINGERPRINT_SERVICE) as FingerprintManager?
            return fingerprintManager != null && fingerprintManager.isHardwareDetected && fingerprintManager.hasEnrolledFingerprints()
        }
    }

    /**
     * finish removes the splash screen, so back from login does not return here.
     */
    private fun openLoginActivity() {
        Intent(this, LoginActivity::class.java).also {
            startActivity(it)
            finish()
        }
    }

    /**
     * The launch on Dispatchers.Main dispatches the start and finish as a later main-thread task
     * rather than running them inline in the caller.
     */
    private fun openHomeActivity() {
        val intent = Intent(this, HomeActivity::class.java)
        CoroutineScope(Dispatchers.Main).launch {
            startActivity(intent)
            finish()
        }
    }

    /**
     * Offline, finishAffinity closes the whole task. Online with a non-empty token, the view model
     * checks it and the reply arrives through tokenExpiredLiveData in handleTokenExpiredResult. A
     * null or empty token goes straight to login.
     */
    private fun checkLoginToken() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            if (!preferenceHelper.getString("token").isNullOrEmpty()) {
                preferenceHelper.getString("token")?.let { mainViewModel.checkTokenExpired(it) }
            } else {
                openLoginActivity()
            }
        } else {
            NetworkUtils.showNetworkError(this)
            finishAffinity()
        }
    }

    /**
     * Runs ten steps of 250 ms each, about 2.5 s in total, and every step runs on the main
     * dispatcher. Step i sets the bar to i*10, so i = 3 gives progress 30 and the label "30%", and
     * i = 10 reaches 100%.
     */
    private fun animateProgress() {
        ViewUtils.show(binding.progressBar)
        val job = CoroutineScope(Dispatchers.Main + SupervisorJob())
        job.launch {
            withContext(Dispatchers.IO) {
                withContext(Dispatchers.Main) {
                    for (i in 1..10) {
                        withContext(Dispatchers.Main) {
                            binding.progressBar.apply {
                                progress = i * 10
                                binding.tvProgress.text = "${i * 10}%"
                                delay(250)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The three view-model streams map one-to-one onto the three result handlers below, which are
     * the only places this class consumes the view model's replies.
     */
    override fun observeViewModel() {
        LiveDataObserver.observe(this, mainViewModel.appVersionLiveData) {
            handleAppUpdateResult(it)
        }
        LiveDataObserver.observe(this, mainViewModel.tokenExpiredLiveData) {
            handleTokenExpiredResult(it)
        }
        LiveDataObserver.observe(this, mainViewModel.initialDataLiveData) {
            handleSplashResult(it)
        }
    }

    /**
     * Success continues to the token check. An error closes this screen. A failed attempt clears
     * the token and opens login. From Android R the allowed authenticators are set explicitly.
     * Earlier versions use setDeviceCredentialAllowed, because androidx.biometric accepts
     * BIOMETRIC_STRONG combined with DEVICE_CREDENTIAL only from Android 11.
     */
    private fun showBiometricPrompt() {
        biometricPrompt = BiometricPrompt(this,
            mainExecutor, object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(errorCode: Int,
                                                   errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                    // Error callbacks include the user cancelling the prompt, so cancelling simply
                    // closes this screen without opening another.
                    finish()
                }

                // The biometric library reports each rejected attempt here, such as an
                // unrecognised fingerprint, rather than only a final failure.
                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                    // With the token cleared, any later checkLoginToken finds it empty and opens
                    // login instead of checking it with the server.
                    preferenceHelper.setString("token", "")
                    openLoginActivity()
                    Toast.makeText(this@SplashScreen, "Fail", Toast.LENGTH_SHORT).show()
                }

                override fun onAuthenticationSucceeded(
                    result: BiometricPrompt.AuthenticationResult
                ) {
                    super.onAuthenticationSucceeded(result)
                    checkLoginToken()
                }
            })

        promptInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            BiometricPrompt.PromptInfo.Builder()
                .setTitle(resources.getString(R.string.login))
                .setSubtitle(resources.getString(R.string.authenticate_yourself))
                .setAllowedAuthenticators(BIOMETRIC_STRONG or DEVICE_CREDENTIAL)
                .build()
        } else {
            BiometricPrompt.PromptInfo.Builder()
                .setTitle(resources.getString(R.string.login))
                .setSubtitle(resources.getString(R.string.authenticate_yourself))
                .setDeviceCredentialAllowed(true)
                .build()
        }

        biometricPrompt.apply {
            this?.authenticate(promptInfo!!)
        }
    }

    /**
     * Below Android Q nothing is launched, so no result reaches onSettingsResult and pressing Ok
     * only dismisses the dialog.
     */
    private fun openSettings() {
        val intent = Intent(Settings.ACTION_SETTINGS)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            settingsLauncher.launch(intent)
        }
    }

    /**
     * Reuses the dialog_exist_app layout: it swaps the icon and text, hides the yes button and
     * relabels the no button as the single "Ok" action. The dialog is not cancelable, so that
     * button is the only way to close it.
     */
    private fun showEnableBiometricDialog(ctx: Context) {
        val dialog = Dialog(ctx, android.R.style.Theme_Translucent_NoTitleBar)
        dialog.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(false)
            setContentView(R.layout.dialog_exist_app)
            findViewById<AppCompatImageView>(R.id.ivTick).setImageResource(R.drawable.baseline_settings_24)
            findViewById<AppCompatTextView>(R.id.tvStatus).text = "Enable your biometric login"
            val noBtn = findViewById<AppCompatTextView>(R.id.tvNo)
            noBtn.background = resources.getDrawable(R.drawable.pay_now_btn, null)
            noBtn.text = "Ok"
            findViewById<AppCompatTextView>(R.id.tvYes).apply {
                visibility = View.GONE
            }
            noBtn.setOnClickListener {
                openSettings()
                dismiss()
            }
        }
        dialog.show()
    }

    /**
     * With the biometric flag off, it goes straight to the token check. With it on, it shows the
     * prompt when strong biometrics (P+) or fingerprints (below P) are available or the keyguard
     * is secure, and the enable dialog otherwise. Below P, hasFingerprint returns false, so there
     * only the keyguard decides.
     */
    private fun authenticateUser() {
        Log.e("Biometric1",preferenceHelper.getBoolean("is_biometric_enabled").toString())
        val keyguardManager = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        if (preferenceHelper.getBoolean("is_biometric_enabled")) {
            initAppUtilsAndExecutor()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                if (canUseBiometric() || keyguardManager.isKeyguardSecure) {
                    showBiometricPrompt()
                } else {
                    showEnableBiometricDialog(this)
                }
            } else {
                if (hasFingerprint() || keyguardManager.isKeyguardSecure) {
                    showBiometricPrompt()
                } else {
                    showEnableBiometricDialog(this)
                }
            }
        } else {
            checkLoginToken()
        }
    }

    /**
     * Only a ResourceSuccess whose data is a BaseResponse is acted on; loading, error and other
     * payloads are ignored. Code 200 casts the inner data to AppUpdateModel, which throws
     * ClassCastException if it is another type, and starts the location check. Any other code
     * shows the message, if present, and finishes.
     */
    @Suppress("LocalVariableName")
    private fun handleAppUpdateResult(resource: Resource<*>) {
        Log.e("Status",resource.toString())
        (resource as? Resource.ResourceSuccess<*>)?.data?.let {data ->
            (data.let{ it as? BaseResponse}?.let{
                when(it.code){
                    200 -> {
                        checkLocationSettings(it.data as AppUpdateModel)
                    }
                    else ->{
                        it.message?.let { msg ->
                            showToast(msg)
                        }
                        finish()
                    }
                }
            })
        }
    }

    /**
     * The only visible effect comes from a successful BaseResponse whose code is not 200: a long
     * toast of its message when one is present. A 200 reply changes nothing.
     */
    @Suppress("LocalVariableName")
    private fun handleSplashResult(resource: Resource<*>) {
        Log.e("Status",resource.toString())
        (resource as? Resource.ResourceSuccess<*>)?.data?.let {data ->
            (data.let{ it as? BaseResponse }?.let{
                when(resource){
                    is Resource.Loading -> {

                    }
                    else -> {
                        when(it.code){
                            200 -> {

                            }
                            else ->{
                                it.message?.let { msg ->
                                    showToast(msg)
                                }
                            }
                        }
                    }
                }

            })
        }
    }

    private fun showToast(msg: String) {
        Toast.makeText(this,msg,Toast.LENGTH_LONG).show()
    }
    /**
     * 200 opens home, both for a plain launch and for the two listed deep-link paths. 401 and
     * every other code clear the stored token, then open login for a plain launch or sign-up for
     * the two listed paths. For example, 401 with path "/Hogar" opens SignUpActivity. Any other
     * deep-link path opens nothing.
     */
    @Suppress("LocalVariableName")
    private fun handleTokenExpiredResult(response: Response<*>) {
        try {
            Log.e("TokenExpiredResult",response.toString())
            when(response.code()){
                HTTP_OK -> {
                    // lifecycleScope ties this coroutine to the activity, so it is cancelled if
                    // the activity is destroyed first.
                    lifecycleScope.launch(Dispatchers.Main) {
                        when(intentData){
                            null ->{
                                openHomeActivity()
                            }
                            else -> {
                                when(intentData!!.path.toString()){
                                    "/Inscribirse" ->{
                                        openHomeActivity()
                                    }
                                    "/Hogar"->{
                                        openHomeActivity()
                                    }
                                }
                            }
                        }
                    }

                }
                HTTP_UNAUTHORIZED -> {
                        preferenceHelper.setString("token","")
                        when(intentData){
                            null ->{
                                IntentUtils.startActivityAndFinish(this, LoginActivity::class.java)
                            }
                            else -> {
                                when(intentData!!.path.toString()){
                                    "/Inscribirse" ->{
                                        IntentUtils.startActivityAndFinish(this, SignUpActivity::class.java)
                                    }
                                    "/Hogar"->{
                                        IntentUtils.startActivityAndFinish(this, SignUpActivity::class.java)
                                    }
                                }
                            }
                        }

                }
                else ->{
                    preferenceHelper.setString("token","")
                    when(intentData){
                        null ->{
                            IntentUtils.startActivityAndFinish(this, LoginActivity::class.java)
                        }
                        else -> {
                            when(intentData!!.path.toString()){
                                "/Inscribirse" ->{
                                    IntentUtils.startActivityAndFinish(this, SignUpActivity::class.java)
                                }
                                "/Hogar"->{
                                    IntentUtils.startActivityAndFinish(this, SignUpActivity::class.java)
                                }
                            }
                        }
                    }
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
            preferenceHelper.setString("token","")
            showToast("Token exception")
            IntentUtils.startActivityAndFinish(this, LoginActivity::class.java)
        }
    }
    /**
     * putExtra with the model needs AppUpdateModel to be Parcelable or Serializable. Finishing
     * here means back from the update screen does not return to the splash.
     */
    private fun openAppUpdate(model: AppUpdateModel) {
        Intent(this, AppUpdateActivity::class.java).also {
            it.putExtra("data",model)
            startActivity(it)
            finish()
        }
    }

    /**
     * Acts only on Android O and above, and only while this app may not request package installs.
     * The URI points the settings screen at this package; for example, a package name p gives
     * "package:p". The result goes to onUnknownSourceResult.
     */
    private fun requestInstallPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !packageManager.canRequestPackageInstalls()) {
            val unknownSourceIntent = Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES")
            unknownSourceIntent.data = Uri.parse(String.format("package:%s", packageName))
            unknownSourcesLauncher.launch(unknownSourceIntent)
        }
    }

    /**
     * Removes the PokerApk folder under the public Downloads directory along with everything
     * inside it.
     */
    private fun deleteOldApks() {
        val publicDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        deleteRecursively(File(publicDir, "PokerApk"))
    }

    /**
     * Children are deleted before their directory because File.delete fails on a non-empty
     * directory. Each delete result is logged rather than acted on.
     */
    private fun deleteRecursively(fileOrDirectory: File) {
        if (fileOrDirectory.exists()) {
            if (fileOrDirectory.isDirectory) {
                for (child in fileOrDirectory.listFiles()) {
                    deleteRecursively(child)
                }
            }
            Log.e("DirectoryDeleted", "${fileOrDirectory.delete()}")
        }
    }

    /**
     * ANDROID_ID is read here under the HardwareIds lint suppression on onCreate and stored in
     * AppConstants for use elsewhere.
     */
    private fun saveDeviceId() {
        val deviceID: String = Settings.Secure.getString(
            contentResolver,
            Settings.Secure.ANDROID_ID
        )
        AppConstants.setDeviceId(deviceID)
    }

    /**
     * The model is stored before the asynchronous check, because the failure path may end in
     * onIntentSenderResult, which reads it back. The request asks for a 1000 ms interval with
     * updates at least 500 ms apart. If the settings are satisfied, handleUpdate runs directly.
     */
    private fun checkLocationSettings(model: AppUpdateModel) {
        appUpdateModel = model
        val locationRequest = LocationRequest.Builder(
            1000
        )
            .setWaitForAccurateLocation(false)
            .setMinUpdateIntervalMillis(500)
            .setMaxUpdateDelayMillis(1000)
            .build()

        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)

        val client: SettingsClient = LocationServices.getSettingsClient(this)
        //checking location status
        val task: Task<LocationSettingsResponse> = client.checkLocationSettings(builder.build())

        task.addOnSuccessListener { // All location settings are satisfied.
            handleUpdate(model)
        }
        task.addOnFailureListener { e ->
            resolveLocationError(e)
        }
    }

    /**
     * The reply arrives through initialDataLiveData in handleSplashResult. Offline, the whole task
     * is closed, as in checkLoginToken.
     */
    private fun loadInitialData() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            mainViewModel.loadAppInitialData()
        } else {
            NetworkUtils.showNetworkError(this)
            finishAffinity()
        }
    }

    /**
     * Only a ResolvableApiException opens the system dialog. Any other failure, or a
     * SendIntentException while launching, is dropped, and the update flow does not continue from
     * this check.
     */
    private fun resolveLocationError(e1: Exception) {
        if (e1 is ResolvableApiException) {
            // Showing Dialog to User
            try {
                val intentSenderRequest = IntentSenderRequest.Builder(e1.resolution).build()
                intentSenderLauncher.launch(intentSenderRequest)
            } catch (sendEx: IntentSender.SendIntentException) {

            }
        }
    }

    @SuppressLint("HardwareIds")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.splash_screen)

        AppConstants.init(this)
        preferenceHelper = AppPreferences(this)
        if (preferenceHelper.getString("user_name") != null) {
            userName = preferenceHelper.getString("user_name")
        }
        if (preferenceHelper.getString("user_password") != null) {
            userPassword = preferenceHelper.getString("user_password")
        }
        // Captured before any navigation, because handleTokenExpiredResult later relies on it to
        // choose the destination.
        intentData = intent.data

        saveDeviceId()
        // This may open the unknown-sources settings screen while the location permission flow
        // below continues.
        requestInstallPermission()

        // With location already granted, the internet check runs on the IO dispatcher. Its result
        // is posted back to the main looper because runStartupChecks touches views and
        // lifecycleScope. Without the permission, the request's outcome reaches
        // onRequestPermissionsResult and, through EasyPermissions, onPermissionsGranted or
        // onPermissionsDenied.
        if (hasLocationPermission()) {
            GlobalScope.launch(Dispatchers.IO) {
                val hasInternet = SystemHelper.checkInternetAccess(this@SplashScreen)
                Handler(Looper.getMainLooper()).post {
                    if (hasInternet) {
                        runStartupChecks()
                    } else {
                        showToast("No Internet Connection")
                    }
                }
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // for android 13 and above
                requestPermissionsOrRun(
                    this,
                    permissions = arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.POST_NOTIFICATIONS
                    )
                ) {
                    Toast.makeText(this, "ALL GRANTED", Toast.LENGTH_SHORT).show()
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // for android 10 and above
                requestPermissionsOrRun(
                    this,
                    permissions = arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                    )
                ) {
                    Toast.makeText(this, "ALL GRANTED", Toast.LENGTH_SHORT).show()
                }
            } else {
                // for below android 10
                requestPermissionsOrRun(
                    this,
                    permissions = arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                ) {
                    Toast.makeText(this, "ALL GRANTED", Toast.LENGTH_SHORT).show()
                }
            }
        }

        // Logged to AppsFlyer on every onCreate with the fixed value "success", not only on first
        // install.
        val eventAction: MutableMap<String, Any> = HashMap()
        eventAction["app_installed"] = "success"
        AppsFlyerLib.getInstance().logEvent(applicationContext, "apps_flayer_poker_high", eventAction)
        // Built after setContentView and the permission requests but before onResume, which
        // registers it.
        initMaintenanceReceiver()
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the registration in onResume, so the receiver is live only while this screen
        // is in the foreground.
        unregisterReceiver(maintenanceReceiver)
    }

    @AfterPermissionGranted(101)
    fun cameraTask() {

    }

    @AfterPermissionGranted(102)
    fun locationTask() {
        if (!hasLocationPermission()) {
            EasyPermissions.requestPermissions(
                this,
                "Allow permission", 102
            )
        }
    }

    /**
     * Fine location alone gates the startup checks, here and in runStartupChecks.
     */
    private fun hasLocationPermission(): Boolean {
        return EasyPermissions.hasPermissions(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
    }

    /**
     * Re-checks location because several callbacks reach this point, including grants for other
     * permissions. It then triggers in-app messaging, deletes old APKs, and sends the version from
     * a main-thread coroutine on lifecycleScope.
     */
    private fun runStartupChecks() {
        if (hasLocationPermission()) {
            setupInAppMessaging()
            deleteOldApks()
            lifecycleScope.launch {
                sendAppVersion()
            }
        }
    }

    /**
     * The version is sent with an "M" prefix, so versionName "2.3" becomes "M2.3". The reply comes
     * back through appVersionLiveData in handleAppUpdateResult. Offline, the error is shown but,
     * unlike checkLoginToken, the activity is not closed.
     */
    private fun sendAppVersion() {
        val packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
        if (NetworkUtils.isNetworkAvailable(this)) {
            mainViewModel.checkAppVersion(
                "eldefen-android",
                "M" + packageInfo.versionName
            )
        } else {
            NetworkUtils.showNetworkError(this)
        }

    }

    /**
     * The app settings dialog returns with DEFAULT_SETTINGS_REQ_CODE. If location is still not
     * granted, exitProcess(0) ends the process; otherwise the same internet check as in onCreate
     * runs.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            if (!hasLocationPermission()) {
                exitProcess(0)
            } else {

                GlobalScope.launch(Dispatchers.IO) {
                    val hasInternet = SystemHelper.checkInternetAccess(this@SplashScreen)
                    Handler(Looper.getMainLooper()).post {
                        if (hasInternet) {
                            runStartupChecks()
                        } else {
                            showToast("No Internet Connection")
                        }
                    }
                }
            }
        }

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // EasyPermissions turns the raw result into onPermissionsGranted and onPermissionsDenied
        // calls and runs any matching @AfterPermissionGranted method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
        Log.e("STATUS", "$requestCode $permissions $grantResults")


    }

    /**
     * Any grant restarts the internet check, including storage or notification grants. For
     * example, on Android 13+ granting notifications but denying location leads here, and
     * runStartupChecks then does nothing because location is missing.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        Log.e("STATUS", "$requestCode $perms")

        GlobalScope.launch(Dispatchers.IO) {
            val hasInternet = SystemHelper.checkInternetAccess(this@SplashScreen)
            Handler(Looper.getMainLooper()).post {
                if (hasInternet) {
                    runStartupChecks()
                } else {
                    showToast("No Internet Connection")
                }
            }
        }
    }

    /**
     * Any denied permission opens the app settings dialog. Its return is handled in
     * onActivityResult with DEFAULT_SETTINGS_REQ_CODE.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        if (perms.size > 0) {
            val dialog = AppSettingsDialog.Builder(this).build()
            dialog.show()
        }
    }

    /**
     * Starts the WebEngage analytics session and tracks the screen name; onStop stops the session,
     * so it spans the visible lifetime.
     */
    @AfterPermissionGranted(103)
    override fun onStart() {
        super.onStart()
        WebEngage.get().analytics().start(this);
        WebEngage.get().analytics().track("Splash Screen")
    }

    override fun onStop() {
        super.onStop()
        WebEngage.get().analytics().stop(this);
    }
}
