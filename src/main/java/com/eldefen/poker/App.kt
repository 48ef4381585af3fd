/*
 * Sets up the application process. At start it stores a context for static access, applies dynamic
 * colors and initialises the file download WorkManager, WebEngage, AppsFlyer and Freshchat. It
 * also fetches a Firebase push token, which a completion listener hands to WebEngage through the
 * companion's registerPushToken. The Freshchat instance is fetched lazily and cached in a field.
 * Two local broadcast receivers listen for Freshchat message-count and restore-id actions; they
 * are registered after Freshchat is initialised and unregistered in onTerminate.
 */
package com.eldefen.poker

import android.content.BroadcastReceiver
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.Uri
import androidx.core.app.NotificationManagerCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.appsflyer.AppsFlyerLib
import com.freshchat.consumer.sdk.Freshchat
import com.freshchat.consumer.sdk.FreshchatCallbackStatus
import com.freshchat.consumer.sdk.FreshchatConfig
import com.freshchat.consumer.sdk.FreshchatNotificationConfig
import com.google.android.gms.tasks.Task
import com.eldefen.poker.services.FileDownloadWorker
import com.google.android.material.color.DynamicColors
import com.google.firebase.messaging.FirebaseMessaging
import com.webengage.sdk.android.WebEngage
import com.webengage.sdk.android.WebEngageActivityLifeCycleCallbacks
import com.webengage.sdk.android.WebEngageConfig
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class App : Hilt_App() {

    /**
     * Cached by getFreshchat and stays null until its first call.
     */
    private var freshchat: Freshchat? = null
    private  fun getFreshchat(context: Context?): Freshchat? {
        // Freshchat.getInstance is asked only while the field is null, so both calls in
        // initFreshchat use the same instance.
        if(freshchat == null){
            freshchat= Freshchat.getInstance(context)
        }
        return freshchat
    }

    companion object{
        /**
         * Set to the base context in attachBaseContext, then replaced by applicationContext in
         * onCreate; getContext returns null before attachBaseContext has run.
         */
        private var appContext: Context? = null
        fun getContext(): Context? {
            return appContext
        }

        /**
         * Registers the token produced by the push token [task] with WebEngage
         */
        private fun registerPushToken(task: Task<*>) {
            try {
                // task.result throws if the token task failed, and the cast throws if the result
                // is not a String; either way the exception is printed and no token reaches
                // WebEngage.
                val token = task.result as String
                WebEngage.get().setRegistrationID(token)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


    }

    /**
     * initialise AppsFlyer
     */
    private fun initAppsFlyer() {
        val instance = AppsFlyerLib.getInstance()
        instance.setDebugLog(false)
        // The key comes from string resources; passing null means no conversion data listener is
        // attached.
        instance.init(resources.getString(R.string.app_flyer_id), null, this)
        instance.start(this)
    }

    /**
     * initialise freshChat
     */
    private fun initFreshchat() {
        val freshChatConfig = FreshchatConfig(
            resources.getString(R.string.chat_appid),
            resources.getString(R.string.chat_appkey)
        )
        freshChatConfig.domain = resources.getString(R.string.chat_domain)
        getFreshchat(applicationContext)?.init(freshChatConfig)


        val uri =
            Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + applicationContext.packageName + "/" + R.raw.musical003)
        val freshChatNotificationConfig = FreshchatNotificationConfig()
            .setNotificationSoundEnabled(true)
            .setNotificationSound(uri)
            .setImportance(NotificationManagerCompat.IMPORTANCE_MAX)
        getFreshchat(applicationContext)?.setNotificationConfig(freshChatNotificationConfig)
    }

    /**
     * initialise WebEngage
     */
    private fun initWebEngage() {
        val config = WebEngageConfig.Builder()
            .setWebEngageKey(resources.getString(R.string.web_engage_code))
            .setDebugMode(false)
            .setPushLargeIcon(R.mipmap.ic_launcher)
            .setPushAccentColor(Color.parseColor("#ff0000"))
            .setSessionDestroyTime(40)
            .build()
        // The config reaches WebEngage through these activity lifecycle callbacks, which are
        // registered before WebEngage.get() is used below and in registerPushToken.
        registerActivityLifecycleCallbacks(
            WebEngageActivityLifeCycleCallbacks(this, config)
        )
        WebEngage.get().startGAIDTracking()
        WebEngage.get().user().setDevicePushOptIn(true)
    }

    /**
     * Broadcast receiver for receiving the unread message count.
     */
    private val messageCountReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            //request for the unread message count here
            Freshchat.getInstance(applicationContext).getUnreadCountAsync { status, unreadCount ->
                onUnreadCountLoaded(
                    status,
                    unreadCount
                )
            }
        }

        private fun onUnreadCountLoaded(status: FreshchatCallbackStatus, unreadCount: Int) {

        }
    }

    private val restoreIdReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val freshchatUser =
                Freshchat.getInstance(applicationContext).user
            freshchatUser.restoreId
        }
    }


    /**
     * Looked up on each access; LocalBroadcastManager.getInstance returns one process-wide
     * manager, so registration and unregistration act on the same object.
     */
    private val localBroadcastManager: LocalBroadcastManager
        get() = LocalBroadcastManager.getInstance(applicationContext)

    /**
     * Registers the [messageCountReceiver] and the [restoreIdReceiver]
     */
    private fun registerReceivers() {
        // Both receivers are registered only with the local manager, so they get broadcasts sent
        // through LocalBroadcastManager in this process with exactly these actions.
        val messageIntentFilter =
            IntentFilter("com.freshchat.consumer.sdk.MessageCountChanged")
        val activityIntentFilter =
            IntentFilter("com.freshchat.consumer.sdk.UserRestoreIdGenerated")
        localBroadcastManager.registerReceiver(restoreIdReceiver, activityIntentFilter)
        localBroadcastManager.registerReceiver(messageCountReceiver, messageIntentFilter)


    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Stored here so getContext already returns a context to code that runs before onCreate.
        appContext = base
    }

    override fun onCreate() {
        super.onCreate()
        // Apply dynamic colors to all activities if available
        DynamicColors.applyToActivitiesIfAvailable(this)
        appContext = applicationContext
        // WebEngage is initialised before fetchPushToken, whose listener passes the token to
        // WebEngage.get(). Freshchat is initialised before the receivers for its broadcasts are
        // registered.
        FileDownloadWorker.initWorkManager(this)
        initWebEngage()
        fetchPushToken()
        initAppsFlyer()
        initFreshchat()
        registerReceivers()
    }


    override fun onTerminate() {
        super.onTerminate()
        // Removes both receivers from the same manager that registerReceivers used.
        localBroadcastManager.unregisterReceiver(messageCountReceiver)
        localBroadcastManager.unregisterReceiver(restoreIdReceiver)
    }

    /**
     * Fetches the push notification token and registers it
     */
    private fun fetchPushToken() {
        // The listener runs on every completion, success or failure; registerPushToken deals with
        // failure by catching the exception thrown by task.result.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener { task ->
            registerPushToken(
                task
            )
        }
    }
}
