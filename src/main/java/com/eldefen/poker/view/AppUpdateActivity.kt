/*
 * Shows an available update next to the installed version with bullet release notes, downloads the
 * new APK in a WorkManager job and hands the finished file to the system installer. onCreate reads
 * an AppUpdateModel from the intent and fills the views. The install button hides those views,
 * removes an old PokerApk folder, waits two seconds and enqueues FileDownloadWorker under
 * uniqueWorkName. observeDownloadProgress turns each WorkInfo update into progress on screen, and
 * on success calls installApk, whose installer result may restart the process. The cancel button
 * instead checks the network and the saved token to open home or login. The timestamp field ties
 * the downloaded file name to the later install lookup and is kept across recreation through saved
 * state.
 */
package com.eldefen.poker.view

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.DocumentsContract
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.databinding.DataBindingUtil
import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.eldefen.poker.HomeActivity
import com.eldefen.poker.LayoutResources
import com.eldefen.poker.MainViewModel
import com.eldefen.poker.StringResources
import com.eldefen.poker.ViewIds
import com.eldefen.poker.databinding.ActivityAppUpdateBinding
import com.eldefen.poker.interfaces.PairActionListener
import com.eldefen.poker.model.AppUpdateModel
import com.eldefen.poker.preference.AppPreferences
import com.eldefen.poker.services.FileDownloadWorker
import com.eldefen.poker.utils.AppConstants
import com.eldefen.poker.utils.ExistingAppDialog
import com.eldefen.poker.utils.NetworkUtils
import com.eldefen.poker.utils.SystemHelper
import com.eldefen.poker.utils.getParcelableExtraCompat
import com.eldefen.poker.utils.gone
import com.eldefen.poker.utils.observe
import com.eldefen.poker.utils.openActivity
import com.eldefen.poker.view.adapter.BulletListAdapter
import com.eldefen.poker.viewmodel.LiveDataViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.Response
import java.io.File
import java.net.HttpURLConnection.HTTP_OK
import java.net.HttpURLConnection.HTTP_UNAUTHORIZED
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Activity that acts as its own click listener, dialog callback and network listener, so its
 * callbacks route everything through the private helpers below.
 */
@AndroidEntryPoint
class AppUpdateActivity : Hilt_AppUpdateActivity(), View.OnClickListener,
    ExistingAppDialog.DialogCallback, PairActionListener {

    private lateinit var viewModel: LiveDataViewModel
    private lateinit var apkUrl: String
    private lateinit var releaseNote: String
    private lateinit var versionName: String
    private lateinit var adapter: BulletListAdapter
    private lateinit var preferences: AppPreferences
    private lateinit var dialogHelper: ExistingAppDialog
    private lateinit var binding: ActivityAppUpdateBinding
    private val mainViewModel: MainViewModel by viewModels()
    /**
     * Shared key for enqueueing, observing and cancelling the download, so at most one download
     * job under this name exists at a time.
     */
    private val uniqueWorkName = "my_unique_work_name"
    /**
     * Formatted once per activity instance; the worker's file name and installApk's lookup both
     * use it, so a recreated activity gets a new value unless onCreate restores the saved one.
     */
    private var timestamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())

    private val folderPickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK && result.data != null) {
                val data = result.data
                val folderUri = data?.data
                Log.e("folder path", folderUri.toString())
            }
        }

    /**
     * Installer result from installApk is routed to handleInstallPermissionResult, which may
     * restart the app or show a dialog.
     */
    private var installPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleInstallPermissionResult(this, result)
        }

    private val intentSenderLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            handleIntentSenderResult(result)
        }

    /**
     * A cancelled storage screen falls back to the token check used by the cancel button.
     */
    private var storagePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleStorageResult(this, result)
        }

    // Removes a leftover PokerApk folder from the Download directory.
    private fun deleteOldApkFolder() {
        // Tree URI of the Download folder on primary storage; findDocumentInTree appends the child
        // name to its document id.
        val uri =
            "content://com.android.externalstorage.documents/tree/primary%3ADownload".toUri()
        deleteFileIfExists(this, uri, "PokerApk")
    }

    private fun enqueueDownload(url: String, fileName: String) {
        // Keys under which the URL and target file name reach the worker's input data.
        val inputData = Data.Builder()
            .put("file_url", url)
            .put("file_name", fileName)
            .build()

        // The 5 second initial delay adds to the 2 second delay in onClick, so the worker starts
        // about 7 seconds after the tap.
        val downloadWorkRequest = OneTimeWorkRequest.Builder(FileDownloadWorker::class.java)
            .setInputData(inputData)
            .setInitialDelay(5, TimeUnit.SECONDS)
            .addTag("my_unique_tag")
            .build()

        WorkManager.getInstance(applicationContext)
            .enqueueUniqueWork(
                uniqueWorkName,
                ExistingWorkPolicy.REPLACE,
                downloadWorkRequest
            )
        // Progress is followed only after enqueueing, so the LiveData sees the new request.
        observeDownloadProgress()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, LayoutResources.activity_app_update)
        AppConstants.setStatusBarBlack(this)
        AppConstants.setNavigationBarBlack(this)
        AppConstants.setStatusBarBlack(this)
        preferences = AppPreferences(this)
        viewModel = ViewModelProvider(this)[LiveDataViewModel::class.java]
        dialogHelper = ExistingAppDialog(this)
        adapter = BulletListAdapter(this)
        // If the extra is missing, apkUrl and versionName stay uninitialized.
        val data = intent.getParcelableExtraCompat(AppUpdateModel::class.java)

        if (data != null) {
            // A null URL becomes an empty string rather than null.
            apkUrl = data.url ?: ""
            releaseNote = data.releaseNote.toString()
            versionName = data.version.toString()
            // Cancel is shown only when isMandatory is exactly false, so a null flag is treated
            // like a mandatory update.
            binding.acTvAppCancel.visibility =
                if (data.isMandatory == false) View.VISIBLE else View.GONE
            releaseNote = data.releaseNote.toString()
            data.releaseNoteJson?.let { showReleaseNotes(it) }
        }
        // Drop the leading character of the version name
        if (versionName.isNotEmpty()) {
            // For example "v2.3" becomes "2.3"; a one-character name is left as it is.
            if (versionName.length > 1) {
                versionName = versionName.substring(1, versionName.length)
            }
        }
        showVersionInfo()
        bindClickListeners()
        // Paired with unregisterNetworkListener in onDestroy.
        SystemHelper.registerNetworkListener(this, this)
        // A download under way when the screen was recreated keeps its file name and is followed again
        savedInstanceState?.getString("timestamp")?.let { timestamp = it; observeDownloadProgress() }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The timestamp is saved only while the progress bar is visible, meaning a download was
        // started on this screen.
        if (binding.progressBar.visibility == View.VISIBLE) outState.putString("timestamp", timestamp)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Install swaps the info views for the progress views, then starts the download.
            ViewIds.acTvAppInstall -> {
                binding.acTvAppInstall.visibility = View.GONE
                binding.updateTitle.visibility = View.GONE
                binding.updateIcon.visibility = View.GONE
                binding.updateMessage.visibility = View.GONE
                binding.tvCurrentVersion.visibility = View.GONE
                binding.tvNewVersion.visibility = View.GONE
                binding.acTvAppCancel.visibility = View.GONE
                binding.rvReleaseNotes.visibility = View.GONE
                binding.progressBar.visibility = View.VISIBLE
                binding.tvDownloading.visibility = View.VISIBLE
                binding.tvProgress.visibility = View.VISIBLE
                // Clears an old folder before the new file is written.
                deleteOldApkFolder()
                lifecycleScope.launch {
                    delay(2000)
                    enqueueDownload(apkUrl, "AppUpdate_$timestamp.apk")
                }
            }

            // Tapping the root layout behaves like the back button.
            ViewIds.layout -> onBackPressedDispatcher.onBackPressed()
            ViewIds.acTvAppCancel -> checkNetworkAndToken()
        }
    }

    /**
     * With network and a saved token, the token check result arrives later through
     * tokenExpiredLiveData; without a token login opens at once; without network the error is
     * shown and finishAffinity closes every activity of this task below it.
     */
    private fun checkNetworkAndToken() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            val savedToken = preferences.getString("token")
            if (savedToken != null) {
                mainViewModel.checkTokenExpired(savedToken)
            } else {
                navigateToLogin()
            }
        } else {
            NetworkUtils.showNetworkError(this)
            finishAffinity()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // A configuration change keeps the job running so the recreated activity can follow it
        // again; a real finish cancels the download.
        if (!isChangingConfigurations) WorkManager.getInstance(applicationContext).cancelUniqueWork(uniqueWorkName)
        SystemHelper.unregisterNetworkListener(this)
    }

    override fun onFirstAction() {
        // The boolean tells showNetworkDialog which state to show; onSecondAction passes true.
        SystemHelper.showNetworkDialog(this, false)
    }

    override fun onSecondAction() {
        SystemHelper.showNetworkDialog(this, true)
    }

    override fun loadUserData() {
        // Each token check response is routed to handleTokenExpiredResult.
        observe(mainViewModel.tokenExpiredLiveData) { response ->
            handleTokenExpiredResult(response)
        }
    }

    companion object {
        /**
         * Kept in the companion, so the activity is passed in explicitly. Only the first WorkInfo
         * is read, which is the single job under the unique name. A missing "Progress" key gives
         * 0; a value of 42 sets the bar to 42 and the text to "42%".
         */
        private fun updateDownloadProgress(activity: AppUpdateActivity, list: List<WorkInfo?>?) {
            if (list != null && list.isNotEmpty()) {
                val workInfo = list[0]
                val progressData = list[0]?.progress
                val progressPercent = progressData?.getInt("Progress", 0)
                activity.binding.progressBar.visibility = View.VISIBLE
                activity.binding.tvDownloading.visibility = View.VISIBLE
                progressPercent?.let { progress ->
                    activity.binding.progressBar.progress = progress
                    activity.binding.tvProgress.text = "$progress%"
                }
                // Each terminal state hides the progress views; only SUCCEEDED goes on to install,
                // and RUNNING or ENQUEUED leave the views as they are.
                when (workInfo?.state) {
                    WorkInfo.State.SUCCEEDED -> {
                        activity.binding.progressBar.visibility = View.GONE
                        activity.binding.tvProgress.visibility = View.GONE
                        activity.binding.tvDownloading.visibility = View.GONE
                        activity.lifecycleScope.launch(Dispatchers.Main) {
                            activity.installApk()
                        }
                    }

                    WorkInfo.State.FAILED -> {
                        activity.binding.progressBar.visibility = View.GONE
                        activity.binding.tvProgress.visibility = View.GONE
                        activity.binding.tvDownloading.visibility = View.GONE
                        Toast.makeText(activity, "FAILED", Toast.LENGTH_LONG).show()
                    }

                    WorkInfo.State.CANCELLED -> {
                        activity.binding.progressBar.visibility = View.GONE
                        activity.binding.tvProgress.visibility = View.GONE
                        activity.binding.tvDownloading.visibility = View.GONE
                        Toast.makeText(activity, "CANCELLED", Toast.LENGTH_LONG).show()
                    }

                    else -> {}
                }
            }
        }

        /**
         * RESULT_OK shows a toast, waits three seconds and restarts the process; RESULT_FIRST_USER
         * asks the user to delete the PokerApk folder; every other code, cancel included, shows
         * the update-required message.
         */
        private fun handleInstallPermissionResult(
            activity: AppUpdateActivity,
            result: ActivityResult
        ) {
            when (result.resultCode) {
                RESULT_OK -> {
                    result.data
                    Toast.makeText(activity, "Allowed", Toast.LENGTH_LONG).show()
                    activity.lifecycleScope.launch(Dispatchers.Main) {
                        delay(3000)
                        activity.restartApp()
                    }
                }

                RESULT_FIRST_USER -> {
                    activity.dialogHelper.showStatusDialog(
                        activity,
                        "Please go to File -> Download and delete the Folder PokerApk",
                        false
                    )
                }

                else -> {
                    activity.dialogHelper.showStatusDialog(
                        activity,
                        activity.getString(StringResources.you_need_to_update_your_app),
                        true
                    )
                }
            }
        }

        private fun handleIntentSenderResult(result: ActivityResult) {
            result.resultCode
        }

        /**
         * Only a cancelled result acts; RESULT_OK reads the data and drops it.
         */
        private fun handleStorageResult(activity: AppUpdateActivity, result: ActivityResult) {
            when (result.resultCode) {
                RESULT_OK -> {
                    result.data
                }

                RESULT_CANCELED -> {
                    activity.checkNetworkAndToken()
                }
            }
        }
    }

    override fun onConfirm() {
        // Confirming the dialog tries the install again with the same timestamp file name.
        installApk()
    }

    private fun observeDownloadProgress() {
        // Observing with the activity as lifecycle owner stops updates once it is destroyed; each
        // call adds another observer.
        WorkManager.getInstance(applicationContext).getWorkInfosForUniqueWorkLiveData(uniqueWorkName)
            .observe(this) { listOfWorkInfo ->
                updateDownloadProgress(this, listOfWorkInfo)
            }
    }

    private fun restartApp() {
        // The !! throws if the package has no launcher intent. makeRestartActivityTask clears the
        // task and starts the launcher activity as its root.
        val restartIntent = applicationContext.packageManager
            .getLaunchIntentForPackage(applicationContext.packageName)!!
            .component
            .let(Intent::makeRestartActivityTask)
        applicationContext.startActivity(restartIntent)
        // Ends the current process right after the restart intent is sent, so the new launch runs
        // in a fresh process.
        Runtime.getRuntime().exit(0)
    }

    private fun handleTokenExpiredResult(response: Response<Any>?) {
        try {
            Log.e("TokenExpiredResult", response.toString())
            // A null response gives a null code and falls to the else branch, so it is treated
            // like an unauthorized one.
            when (response?.code()) {
                HTTP_OK -> {
                    binding.progressBar.gone()
                    // Runs on the IO dispatcher; delayThenOpenHome switches to the main thread
                    // before starting the activity.
                    lifecycleScope.launch(Dispatchers.IO) {
                        delayThenOpenHome()
                    }
                }

                HTTP_UNAUTHORIZED -> {
                    binding.progressBar.gone()
                    navigateToLogin()
                }

                else -> {
                    binding.progressBar.gone()
                    navigateToLogin()
                }
            }
        } catch (e: Exception) {
            // Any failure while handling the response also sends the user to login.
            e.printStackTrace()
            navigateToLogin()
        }
    }

    private suspend fun delayThenOpenHome() {
        delay(2_000L)
        val intent = Intent(this@AppUpdateActivity, HomeActivity::class.java)
        // Runs in a new scope not tied to the activity lifecycle, so HomeActivity still starts if
        // this screen is gone after the delay.
        CoroutineScope(Dispatchers.Main).launch {
            startActivity(intent)
        }
    }

    private fun navigateToLogin() {
        openActivity(LoginActivity::class.java)
    }

    private fun showVersionInfo() {
        try {
            // The GET_ACTIVITIES flag is not needed for versionName; any lookup failure is caught
            // below and the texts keep their layout defaults.
            val currentVersion =
                packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES).versionName
            binding.tvCurrentVersion.visibility = View.VISIBLE
            binding.tvNewVersion.visibility = View.VISIBLE
            // Gives text such as "(Current Version -1.4)" next to "New Version -2.3".
            binding.tvCurrentVersion.text = "(Current Version -$currentVersion)"

            binding.tvNewVersion.text = "New Version -$versionName"
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun bindClickListeners() {
        binding.acTvAppInstall.setOnClickListener(this)
        binding.layout.setOnClickListener(this)
        binding.acTvAppCancel.setOnClickListener(this)
    }

    private fun showReleaseNotes(releaseNoteJson: ArrayList<String>) {
        // The list is submitted before the adapter is attached; it shows once the RecyclerView is
        // bound.
        adapter.submitList(releaseNoteJson)
        binding.rvReleaseNotes.layoutManager = LinearLayoutManager(this)
        binding.rvReleaseNotes.adapter = adapter
    }

    private fun installApk() {
        // Rebuilds the path from the same "AppUpdate_$timestamp.apk" name the worker was given, so
        // a changed timestamp makes the file look missing.
        val file = AppConstants.createDownloadFile(
            this,
            "AppUpdate_$timestamp.apk"
        )?.absolutePath?.let { File(it) }

        val contentUri = file?.let {
            // The authority is the package name plus ".provider", which must match a FileProvider
            // declared for this app.
            FileProvider.getUriForFile(
                this,
                applicationContext.packageName + ".provider",
                it
            )
        }
        if (file?.exists() == true) {
            val intent = Intent(Intent.ACTION_VIEW)
            // The read grant lets the installer open the content URI without storage permission of
            // its own.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true)
            intent.setDataAndType(
                contentUri, "application/vnd.android.package-archive"
            )
            // Launched for a result so the installer outcome reaches
            // handleInstallPermissionResult.
            installPermissionLauncher.launch(intent)
        } else {
            Toast.makeText(
                this,
                "File does not exists.",
                Toast.LENGTH_LONG,
            ).show()
        }
    }

    /**
     * Builds the child's document URI by appending "/fileName" to the tree's document id, so
     * "primary:Download" becomes "primary:Download/PokerApk".
     */
    fun findDocumentInTree(context: Context, uri: Uri, fileName: String): DocumentFile? {
        return DocumentFile.fromTreeUri(
            context,
            DocumentsContract.buildDocumentUriUsingTree(
                uri,
                DocumentsContract.getTreeDocumentId(uri) + "/" + fileName
            )
        )
    }

    fun deleteFileIfExists(context: Context, uri: Uri, fileName: String) {
        val file = findDocumentInTree(context, uri, fileName)
        // Only an existing directory is deleted; a plain file with that name stays, and a failed
        // delete is ignored.
        if (file != null && file.exists() && file.isDirectory) {
            file.delete()
        }
    }
}
