package com.squareup.picasso

import android.app.Application
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** a0 is Picasso's handler of android.resource images. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourceRequestHandlerTest {

    @Test
    fun decodesAnAndroidResourceBitmapWholeOrSampledToTheTargetSize() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val uri = Uri.parse("android.resource://${context.packageName}/mipmap/ic_launcher")
        val handler = a0(context)
        assertTrue(handler.c(x(uri, 0, 0, 0, Picasso.f.NORMAL)))
        assertFalse(handler.c(x(Uri.parse("https://localhost/a.png"), 0, 0, 0, Picasso.f.NORMAL)))

        val whole = handler.f(x(uri, 0, 0, 0, Picasso.f.NORMAL), 0)
        assertEquals(Picasso.e.DISK, whole.b)
        assertEquals(48 to 48, whole.a.width to whole.a.height)
        val sampled = handler.f(x(uri, 0, 20, 20, Picasso.f.NORMAL), 0).a
        assertEquals(24 to 24, sampled.width to sampled.height)
    }
}
