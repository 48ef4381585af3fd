/*
 * CrashLogCache is tested on a round trip: saved logs come back once from takeLogs, and a second
 * take finds none.
 */
package com.payu.crashlogger.cache

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.DeviceKeyStore

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CrashLogCacheTest {

    @Test
    fun savedLogsComeBackOnceThenTheCacheIsEmpty() {
        DeviceKeyStore.install()
        val cache = CrashLogCache(ApplicationProvider.getApplicationContext())
        cache.saveLogs(JSONArray().put("crash one").put("crash two"))
        assertEquals("""["crash one","crash two"]""", cache.takeLogs().toString())
        // The first take emptied the cache, so the second gives an array of length 0.
        assertEquals(0, cache.takeLogs().length())
    }
}
