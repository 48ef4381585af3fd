/*
 * Runs under WorkManager as a coroutine on the IO dispatcher. It checks its inputs, streams the
 * HTTP body to disk in 8 KB chunks and maps each outcome to a Result. Progress is sent only when
 * the whole percent changes, and a thrown error deletes the partial file. initWorkManager sets
 * WorkManager up by hand; WorkManager.initialize throws if called a second time.
 */
package com.eldefen.poker.services

import android.app.Application
import android.content.Context
import android.os.Build
import androidx.work.Configuration
import androidx.work.CoroutineWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.eldefen.poker.utils.AppConstants
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Downloads input "file_url" to the file AppConstants.createDownloadFile names for "file_name",
 * reporting the share done so far (0-100) as progress "Progress".
 */
class FileDownloadWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        val url = inputData.getString("file_url")
        val fileName = inputData.getString("file_name")
        val file = if (url.isNullOrEmpty() || fileName == null) null
        else AppConstants.createDownloadFile(applicationContext, fileName)
        // A missing or empty url, a missing name, or a folder that cannot be created each fail
        // before any request is sent.
        if (file == null) return@withContext Result.failure()
        try {
            OkHttpClient().newCall(Request.Builder().url(url!!).build()).execute().use { response ->
                val body = response.body
                // A non-2xx status fails before the output stream opens, so the target file is not
                // created.
                if (!response.isSuccessful || body == null) return@withContext Result.failure()
                val total = body.contentLength()
                var done = 0L
                // Starts at -1 so the first chunk always reports, even at 0%.
                var reported = -1
                body.byteStream().use { input ->
                    file.outputStream().use { output ->
                        val buffer = ByteArray(8192)
                        while (true) {
                            val read = input.read(buffer)
                            if (read < 0) break
                            output.write(buffer, 0, read)
                            done += read
                            // Multiplying before dividing keeps the whole percent: 4096 * 100 /
                            // 8192 = 50. When contentLength is -1 (unknown), progress stays 0.
                            val percent = if (total > 0) (done * 100 / total).toInt() else 0
                            if (percent != reported) {
                                reported = percent
                                setProgress(workDataOf("Progress" to percent))
                            }
                        }
                    }
                }
            }
            Result.success()
        } catch (e: Exception) {
            // An exception from the request or the copy removes the partial file, so no truncated
            // download is left behind.
            file.delete()
            Result.failure()
        }
    }

    companion object {
        /**
         * Starts WorkManager as its start-up provider would (no provider runs here), naming this
         * process as the default one so its scheduler runs work here.
         */
        fun initWorkManager(application: Application) {
            // Application.getProcessName exists from API 28; on older versions the package name,
            // which is the default process's name, is used instead.
            val processName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) Application.getProcessName()
            else application.packageName
            WorkManager.initialize(application, Configuration.Builder().setDefaultProcessName(processName).build())
        }
    }
}
