/*
 * The app's launcher mipmap is loaded through an android.resource URI. The handler must accept
 * that scheme but not https, and must decode the image either whole or subsampled when a resize is
 * requested.
 */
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

/** ResourceRequestHandler is Picasso's handler of android.resource images. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourceRequestHandlerTest {

    @Test
    fun decodesAnAndroidResourceBitmapWholeOrSampledToTheTargetSize() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val uri = Uri.parse("android.resource://${context.packageName}/mipmap/ic_launcher")
        val handler = ResourceRequestHandler(context)
        assertTrue(handler.canHandleRequest(Request.Builder(uri).build()))
        assertFalse(handler.canHandleRequest(Request.Builder(Uri.parse("https://localhost/a.png")).build()))

        val whole = handler.load(Request.Builder(uri).build(), 0)!!
        assertEquals(Picasso.LoadedFrom.DISK, whole.loadedFrom)
        // Whole, the mipmap decodes at 48 by 48.
        assertEquals(48 to 48, whole.bitmap!!.width to whole.bitmap!!.height)
        val sampled = handler.load(Request.Builder(uri).resize(20, 20).build(), 0)!!.bitmap!!
        // Subsampling divides by floor(48 / 20) = 2, so the bitmap is 24 pixels, not 20; the
        // decode only subsamples.
        assertEquals(24 to 24, sampled.width to sampled.height)
    }
}
