package com.eldefen.poker.utils

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Environment
import android.util.Base64
import java.io.File
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.UUID
import java.util.regex.Pattern

/**
 * App-wide values and helpers: the session and device ids, the input rules, hashing, the
 * download location and the black system bars.
 */
class AppConstants {
    companion object {
        /** At least 8 characters with an upper- and a lower-case letter, a digit and a symbol. */
        val passwordPattern: Pattern =
            Pattern.compile("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[^A-Za-z0-9\\s])\\S{8,}$")

        /** A bank account number: 9 to 18 digits. */
        val accountNumberPattern: Pattern = Pattern.compile("^[0-9]{9,18}$")

        const val supportPhoneNumber = "+911800000000"

        /** Id of this run of the app, sent with a password sign-in. */
        var sessionId: String? = null

        /** Set from the profile's email-verified flag, and to 1 once withdrawals are open. */
        var emailVerified: Int? = null

        /** Name from the last profile read, prefilled as the bank account holder. */
        var profileName: String? = null

        private var deviceId: String? = null

        /** Starts a new session id; SplashScreen calls it once per launch. */
        fun init(context: Context) {
            sessionId = UUID.randomUUID().toString()
        }

        fun setDeviceId(id: String) {
            deviceId = id
        }

        fun getDeviceId(): String? = deviceId

        /** Hex digest of [input]; [type] is a digest name, "sha256" meaning SHA-256. */
        fun hashString(input: String, type: String): String {
            val algorithm = if (type.equals("sha256", ignoreCase = true)) "SHA-256" else type
            return MessageDigest.getInstance(algorithm).digest(input.toByteArray())
                .joinToString("") { "%02x".format(it) }
        }

        /**
         * The 11-character hash an SMS must end with for the SMS Retriever to hand it to this app:
         * Base64 of the first 9 bytes of SHA-256 over "<package> <signing certificate>".
         */
        @Suppress("DEPRECATION")
        fun getAppSignature(context: Context): String {
            val signatures = context.packageManager
                .getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES).signatures
            val signature = signatures?.firstOrNull() ?: return ""
            val digest = MessageDigest.getInstance("SHA-256")
                .digest("${context.packageName} ${signature.toCharsString()}".toByteArray())
            return Base64.encodeToString(digest.copyOfRange(0, 9), Base64.NO_PADDING or Base64.NO_WRAP)
                .substring(0, 11)
        }

        /**
         * The file a download named [fileName] is written to: PokerApk in the public Download folder,
         * which SplashScreen cleans and the file provider shares for installing.
         */
        fun createDownloadFile(context: Context, fileName: String): File? {
            val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "PokerApk")
            return if (folder.isDirectory || folder.mkdirs()) File(folder, fileName) else null
        }

        /** "2024-03-01 14:05:00" becomes "01 Mar 2024, 02:05 PM"; other text is returned as is. */
        fun formatDate(date: String): String = try {
            val parsed = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(date)
            SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.ENGLISH).format(parsed!!)
        } catch (e: Exception) {
            date
        }

        fun setStatusBarBlack(activity: Activity) {
            activity.window.statusBarColor = Color.BLACK
        }

        fun setNavigationBarBlack(activity: Activity) {
            activity.window.navigationBarColor = Color.BLACK
        }
    }
}
