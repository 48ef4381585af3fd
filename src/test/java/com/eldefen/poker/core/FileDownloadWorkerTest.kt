/*
 * Runs FileDownloadWorker through WorkManager against a local HTTP server that sends a
 * 600,000-byte body in ten slow chunks, so the worker has time to publish progress. The test polls
 * WorkInfo until the work finishes or 20 seconds pass, collecting every progress value along the
 * way. It then checks that the work succeeded, that some progress between 1 and 100 was seen, and
 * that the saved file matches the served bytes.
 */
package com.eldefen.poker.core

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.eldefen.poker.services.FileDownloadWorker
import com.eldefen.poker.utils.AppConstants
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FileDownloadWorkerTest {

    /** Robolectric keeps statics across tests: the next test's App would find WorkManager started. */
    @After
    fun reset() = WorkManagerImpl.setDelegate(null)

    @Test
    fun downloadsTheServedFileReportingProgress() {
        // The bytes repeat with period 251, which does not divide the 60,000-byte chunk size, so a
        // dropped or repeated chunk changes the file's contents.
        val apk = ByteArray(600_000) { (it % 251).toByte() }
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/app.apk") { exchange ->
            exchange.sendResponseHeaders(200, apk.size.toLong())
            exchange.responseBody.use { out ->
                apk.asList().chunked(60_000).forEach { out.write(it.toByteArray()); out.flush(); Thread.sleep(40) }
            }
        }
        server.start()
        val app = ApplicationProvider.getApplicationContext<Application>()
        // WorkManager is set up for the app before WorkManager.getInstance is asked for it.
        FileDownloadWorker.initWorkManager(app)
        val request = OneTimeWorkRequest.Builder(FileDownloadWorker::class.java).setInputData(
            Data.Builder().putString("file_url", "http://127.0.0.1:${server.address.port}/app.apk")
                .putString("file_name", "AppUpdate_1.apk").build()
        ).build()
        val workManager = WorkManager.getInstance(app)
        // REPLACE cancels any work already under the name "download" and runs this request in its
        // place.
        workManager.enqueueUniqueWork("download", ExistingWorkPolicy.REPLACE, request)

        val progress = mutableSetOf<Int>()
        var state: WorkInfo.State? = null
        val end = System.currentTimeMillis() + 20_000
        // state starts as null, so the loop runs at least once; it ends when the work is
        // succeeded, failed or cancelled, or after 20 s.
        while (state?.isFinished != true && System.currentTimeMillis() < end) {
            // Idling the main looper runs the work WorkManager has posted to the main thread
            // between polls.
            shadowOf(Looper.getMainLooper()).idle()
            val info = workManager.getWorkInfoById(request.id).get()
            state = info.state
            // -1 is recorded whenever no progress is set, so the set can hold -1 alongside real
            // values; only values in 1..100 count.
            progress += info.progress.getInt("Progress", -1)
            Thread.sleep(5)
        }
        server.stop(0)
        assertEquals(WorkInfo.State.SUCCEEDED, state)
        assertTrue("progress seen: $progress", progress.any { it in 1..100 })
        // The saved file is located through createDownloadFile, the helper the app uses, and must
        // hold exactly the served bytes.
        assertArrayEquals(apk, AppConstants.createDownloadFile(app, "AppUpdate_1.apk")!!.readBytes())
    }
}
