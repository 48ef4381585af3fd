package com.eldefen.poker

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import dagger.hilt.internal.GeneratedComponentManagerHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The app as the manifest starts it: App through its own component, then the launcher screen. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    /** Robolectric keeps statics across tests: App.onCreate initialised WorkManager. */
    @After
    fun reset() {
        System.clearProperty("poker.api.baseUrl")
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun appBuildsItsComponentAndTheLauncherScreenIsCreatedAndInjected() {
        // A closed port on this machine: no call may leave it.
        System.setProperty("poker.api.baseUrl", "http://127.0.0.1:9/")
        val app = ApplicationProvider.getApplicationContext<App>()
        // Every device has an ANDROID_ID; Robolectric's starts empty.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        val component = (app as GeneratedComponentManagerHolder).generatedComponent()
        assertEquals(DaggerAppComponent::class.java, component.javaClass.enclosingClass)

        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val launcher = app.packageManager.resolveActivity(launch, 0)!!.activityInfo.name
        assertEquals(SplashScreen::class.java.name, launcher)
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(launcher) as Class<Activity>, launch).setup().get()
        assertFalse(activity.isFinishing)
        assertNotNull((activity as SplashScreen).appHelper)
    }
}
