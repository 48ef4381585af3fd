package com.eldefen.poker

import dagger.hilt.internal.GeneratedComponentManagerHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app as the manifest starts it: App through its own component, then the launcher screen. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @get:Rule val driver = AppDriver()

    @Test
    fun appBuildsItsComponentAndTheLauncherScreenIsCreatedAndInjected() {
        val component = (driver.app as GeneratedComponentManagerHolder).generatedComponent()
        assertEquals(DaggerAppComponent::class.java, component.javaClass.enclosingClass)
        val activity = driver.launch() as SplashScreen
        assertFalse(activity.isFinishing)
        assertNotNull(activity.appHelper)
    }
}
