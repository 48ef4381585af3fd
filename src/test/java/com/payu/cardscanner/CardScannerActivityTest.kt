/*
 * CardScannerActivity runs with frames made in the test. scanner() opens it as CardScannerLauncher
 * would, from a host activity, with callbacks that record into scanned and failed. analyze() hands
 * blank frames to the private analyzeImage by reflection, idling the main looper after each so
 * that results posted to it run. What a frame reads as is set through
 * TextRecognition.modelReading, which noModel clears after each test so that one test's reading
 * cannot carry into the next.
 */
package com.payu.cardscanner

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.media.Image
import android.os.Looper
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.payu.cardscanner.callbacks.ScanCallbacks
import com.payu.cardscanner.model.CardTracker
import com.payu.cardscanner.model.ScanError
import com.payu.cardscanner.model.ScanErrorType
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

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

    private val scanned = mutableListOf<CardTracker>()
    private val failed = mutableListOf<ScanErrorType>()

    /** The scanner as CardScannerLauncher opens it, reporting to [scanned] and [failed]. */
    private fun scanner(): CardScannerActivity {
        // A started host activity, needed for the launcher to start the scanner from.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        CardScannerLauncher.instance.launch(host, object : ScanCallbacks {
            override fun onCardScanned(tracker: CardTracker) {
                scanned += tracker
            }

            override fun onScanFailed(error: ScanError) {
                failed += error.type
            }
        })
        // Built from the intent the launcher started, so the scanner opens as the launcher asked.
        return Robolectric.buildActivity(CardScannerActivity::class.java, shadowOf(host).nextStartedActivity)
            .setup().get()
    }

    private fun analyze(scanner: CardScannerActivity, frames: Int) {
        // getDeclaredMethod finds the private method; setting isAccessible lets invoke call it.
        val analyze = CardScannerActivity::class.java.getDeclaredMethod("analyzeImage", ImageProxy::class.java)
        analyze.isAccessible = true
        repeat(frames) {
            analyze.invoke(scanner, frame())
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun cardNumberAndExpiryReadOverFramesReachTheCallbackOnce() {
        val scanner = scanner()
        TextRecognition.modelReading = Text("4111 1111 1111 1111", "VALID THRU 12/27")
        // Several frames, each reading the same text, before the result is expected.
        analyze(scanner, 4)

        val tracker = scanned.single()
        // The spaces of the read number are dropped.
        assertEquals("4111111111111111", tracker.currentCandidate()?.number)
        assertEquals("12/27", tracker.expiry)
        // A success finishes the scanner, and single() proves the callback came once.
        assertTrue(failed.isEmpty() && scanner.isFinishing)
    }

    @Test
    fun anUnreadFrameOrARefusedOrInterruptedCameraPermissionReportsOnceAndCloses() {
        val unread = scanner()
        // No reading is set, so these frames yield a PhotoProcessing failure.
        analyze(unread, 2)
        val interrupted = scanner()
        // Empty arrays are what an interrupted permission request returns.
        interrupted.onRequestPermissionsResult(100, emptyArray(), IntArray(0))
        // With a rationale due for CAMERA, the next denial shows a dialog, whose negative button
        // is pressed.
        shadowOf(interrupted.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true)
        val refused = scanner()
        refused.onRequestPermissionsResult(100, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_DENIED))
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // One failure from each scanner, in the order they were opened.
        assertEquals(listOf(ScanErrorType.PhotoProcessing, ScanErrorType.CameraSetup, ScanErrorType.CameraSetup), failed)
        assertTrue(scanned.isEmpty() && listOf(unread, interrupted, refused).all { it.isFinishing })
    }

    private fun frame(): ImageProxy {
        val image = object : Image() {
            // A bare 720 by 1488 image with no planes; only its presence matters to the analyzer.
            override fun getFormat() = 0
            override fun getWidth() = 720
            override fun getHeight() = 1488
            override fun getTimestamp() = 0L
            override fun getTransform() = 0
            override fun getScalingMode() = 0
            override fun getPlanes(): Array<Plane> = emptyArray()
            override fun close() {}
        }
        // Rotation 0; every other call gets null.
        val info = proxy(ImageInfo::class.java) { name -> if (name == "getRotationDegrees") 0 else null }
        return proxy(ImageProxy::class.java) { name ->
            when (name) {
                "getImage" -> image
                "getImageInfo" -> info
                else -> null
            }
        }
    }

    /**
     * A dynamic proxy whose calls are answered from the method name alone, with the arguments
     * ignored.
     */
    private fun <T> proxy(type: Class<T>, answer: (String) -> Any?): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ -> answer(method.name) })
}
