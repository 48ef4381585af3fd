package com.eldefen.poker

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Environment
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import standin.BackEnd
import standin.DeviceKeyStore

/**
 * The app as a user runs it under Robolectric, against the back end's stand-in (a JUnit rule:
 * `@get:Rule val driver = AppDriver()`). Screens open as the system opens them, with the intents the
 * app starts; the main looper runs while the app's IO threads get real time; a permission the app
 * asks for is allowed, as a user taps Allow.
 */
class AppDriver : ExternalResource() {
    val backEnd = BackEnd()
    val app: App get() = ApplicationProvider.getApplicationContext()
    /** The app's screens, foreground last. */
    private val stack = ArrayList<ActivityController<out Activity>>()
    private val callers = HashMap<Activity, Pair<Activity, Intent>>()
    private val answered = HashSet<ShadowActivity.PermissionsRequest>()
    /** Every screen the app opened, in order. */
    val reached = ArrayList<Activity>()
    /** Intents of the screens outside the app (settings, browser, ...) that the app opened. */
    val outside = ArrayList<Intent>()
    /** What a screen outside the app answers a request for a result; by default the user goes back; null: it stays open. */
    var answer: (Intent) -> Pair<Int, Intent?>? = { Activity.RESULT_CANCELED to null }
    /** The permissions allowed when the app asked, in order. */
    val allowed = ArrayList<String>()
    /** Texts of the toasts the app showed, in order. */
    val toasts = ArrayList<String>()
    /** Called with each screen as the app leaves it. */
    var onLeave: (Activity) -> Unit = {}

    /** The app's open screens, foreground last. */
    val screens: List<Activity> get() = stack.map { it.get() }
    val screen: Activity get() = screens.lastOrNull() ?: throw AssertionError("No screen open")

    override fun before() {
        DeviceKeyStore.install()
        System.setProperty("poker.api.baseUrl", backEnd.start().baseUrl)
        // Every device has an ANDROID_ID; Robolectric's starts empty.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        // Public folders such as Download lie in external storage, as on a device (Robolectric keeps them apart).
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath())
        // Its network reaches the internet (Robolectric's default network has no capability).
        val network = app.getSystemService(ConnectivityManager::class.java)
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(network).setNetworkCapabilities(network.activeNetwork, internet)
    }

    /** Robolectric keeps statics across tests: App.onCreate initialised WorkManager. */
    override fun after() {
        stack.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        backEnd.stop()
        System.clearProperty("poker.api.baseUrl")
        WorkManagerImpl.setDelegate(null)
    }

    fun launcherIntent(): Intent =
        Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)

    /** Starts [intent] (the launcher's by default) as the system would; returns its screen. */
    fun launch(intent: Intent = launcherIntent()): Activity {
        open(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        return screen
    }

    /** Follows the app until its foreground screen is a [T]. */
    inline fun <reified T : Activity> until(seconds: Int = 20): T {
        until("a ${T::class.java.simpleName}", seconds) { screens.lastOrNull() is T }
        return screen as T
    }

    /** Follows the app until [done]; fails after [seconds] of real time. */
    fun until(what: String, seconds: Int = 20, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done()) {
            if (System.currentTimeMillis() > end) {
                throw AssertionError("Waited ${seconds}s for $what; on ${stack.lastOrNull()?.get()?.javaClass?.simpleName}: ${texts()}")
            }
            step()
        }
    }

    /** Follows the app until it opens or closes no screen and asks nothing for [quietMs] of real time. */
    fun settle(quietMs: Long = 1500): Activity {
        var last = System.currentTimeMillis()
        while (System.currentTimeMillis() - last < quietMs) if (step()) last = System.currentTimeMillis()
        return screen
    }

    /**
     * A moment of the app's life: 50 ms of its clock on the main looper, real time for its IO
     * threads; then a permission asked is allowed, a screen started is opened, a finished one is
     * closed. Returns whether a screen or a permission changed.
     */
    fun step(): Boolean {
        Thread.sleep(5)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (ShadowToast.shownToastCount() > toasts.size) toasts += ShadowToast.getTextOfLatestToast()
        val top = stack.lastOrNull()?.get()
        val asked = top?.let { shadowOf(it).lastRequestedPermission }
        if (top != null && asked != null && answered.add(asked)) {
            shadowOf(app).grantPermissions(*asked.requestedPermissions)
            allowed += asked.requestedPermissions
            val granted = IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED }
            top.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted)
            return true
        }
        val started = shadowOf(app).nextStartedActivity
        if (started != null) {
            open(started)
            return true
        }
        val finished = stack.lastOrNull()?.takeIf { it.get().isFinishing } ?: return false
        close(finished)
        return true
    }

    private fun open(intent: Intent) {
        val caller = stack.lastOrNull()
        if (intent.action == PackageManager.ACTION_REQUEST_PERMISSIONS) return // the permission dialog: see step()
        val info = app.packageManager.resolveActivity(intent, 0)?.activityInfo
        if (info == null || info.packageName != app.packageName) {
            outside += intent
            // The user allows installs from the app on the settings screen it opens, as with a permission.
            val (code, data) = if (intent.action != Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES) answer(intent) ?: return
                else Activity.RESULT_OK to null.also { shadowOf(app.packageManager).setCanRequestPackageInstalls(true) }
            caller?.get()?.let { runCatching { shadowOf(it).receiveResult(intent, code, data) } }
            return
        }
        caller?.get()?.let { onLeave(it) }
        caller?.pause()
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(info.name) as Class<Activity>
        val next = Robolectric.buildActivity(type, Intent(intent).setClassName(app, info.name))
        if (caller != null) callers[next.get()] = caller.get() to intent
        next.setup()
        stack += next
        reached += next.get()
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) stack.filter { it !== next }.forEach { it.get().finish() }
        stack.filter { it !== next && it.get().isFinishing }.forEach { stack -= it; it.stop().destroy() }
        caller?.takeIf { it in stack }?.stop()
    }

    /** Closes the finished foreground screen; the one under it gets its result and comes back. */
    private fun close(top: ActivityController<out Activity>) {
        val activity = top.get()
        onLeave(activity)
        top.pause()
        stack -= top
        val under = stack.lastOrNull()
        callers[activity]?.let { (caller, intent) ->
            if (caller === under?.get()) runCatching { shadowOf(caller).receiveResult(intent, shadowOf(activity).resultCode, shadowOf(activity).resultIntent) }
        }
        under?.restart()?.resume()
        top.stop().destroy()
    }

    /** The texts a user sees on [activity]: its visible TextViews (a hint where empty), then a dialog's over it. */
    fun texts(activity: Activity? = stack.lastOrNull()?.get()): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView) (v.text?.takeIf { it.isNotBlank() } ?: v.hint)?.let { out += it.toString() }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        activity?.let { walk(it.window.decorView) }
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.let { walk(it.decorView) }
        return out
    }

    fun <V : View> view(id: Int): V = screen.findViewById<V>(id) ?: throw AssertionError("No view $id on ${screen.javaClass.simpleName}")

    /** A user's tap: only a shown, enabled view takes it. */
    fun tap(view: View) {
        assertTrue("$view is shown and enabled", view.isShown && view.isEnabled)
        view.performClick()
        step()
    }

    fun tap(id: Int) = tap(view<View>(id))

    /** The foreground screen made anew from its saved state, as on a rotation. */
    fun recreate() { stack.last().recreate() }

    fun type(id: Int, text: String) = view<EditText>(id).setText(text)

    /** Waits until the foreground screen (or a dialog over it) shows [text]. */
    fun waitFor(text: String) = until("\"$text\"") { text in texts() }

    /** The visible view that shows [text] on the foreground screen or the dialog over it. */
    fun viewWithText(text: String): View {
        fun find(v: View): View? = when {
            !v.isShown -> null
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        return ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.let { find(it.decorView) }
            ?: find(screen.window.decorView) ?: throw AssertionError("No \"$text\" on ${screen.javaClass.simpleName}: ${texts()}")
    }
}
