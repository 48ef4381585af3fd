package com.payu.cardscanner

import android.app.Activity
import android.app.Application
import android.media.Image
import android.os.Looper
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.payu.cardscanner.callbacks.ScanCallbacks
import com.payu.cardscanner.model.CardTracker
import com.payu.cardscanner.model.ScanError
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The camera is a device: frames are handed to the activity's analyzer as CameraX would, and the
 * text-recognition stand-in reads them as the card's lines.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardScannerActivityTest {

    @After
    fun noModel() {
        TextRecognition.modelReading = null
    }

    @Test
    fun cardNumberAndExpiryReadOverFramesReachTheCallback() {
        val scanned = mutableListOf<CardTracker>()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        CardScannerLauncher.instance.launch(host, object : ScanCallbacks {
            override fun onCardScanned(tracker: CardTracker) {
                scanned += tracker
            }

            override fun onScanFailed(error: ScanError) = fail(error.message)
        })
        val scanner = Robolectric.buildActivity(CardScannerActivity::class.java, shadowOf(host).nextStartedActivity)
            .setup().get()

        TextRecognition.modelReading = Text("4111 1111 1111 1111", "VALID THRU 12/27")
        val analyze = CardScannerActivity::class.java.getDeclaredMethod("analyzeImage", ImageProxy::class.java)
        analyze.isAccessible = true
        repeat(3) {
            analyze.invoke(scanner, frame())
            shadowOf(Looper.getMainLooper()).idle()
        }

        val tracker = scanned.first()
        assertEquals("4111111111111111", tracker.currentCandidate()?.number)
        assertEquals("12/27", tracker.expiry)
        assertTrue(scanner.isFinishing)
    }

    private fun frame(): ImageProxy {
        val image = object : Image() {
            override fun getFormat() = 0
            override fun getWidth() = 720
            override fun getHeight() = 1488
            override fun getTimestamp() = 0L
            override fun getTransform() = 0
            override fun getScalingMode() = 0
            override fun getPlanes(): Array<Plane> = emptyArray()
            override fun close() {}
        }
        val info = proxy(ImageInfo::class.java) { name -> if (name == "getRotationDegrees") 0 else null }
        return proxy(ImageProxy::class.java) { name ->
            when (name) {
                "getImage" -> image
                "getImageInfo" -> info
                else -> null
            }
        }
    }

    private fun <T> proxy(type: Class<T>, answer: (String) -> Any?): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ -> answer(method.name) })
}
