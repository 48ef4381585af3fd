/*
 * Hosts a WebView that loads the link passed in the AADHAR_LINK extra and reports the KYC outcome
 * to the caller through the activity result. The main WebViewClient keeps navigation inside the
 * view and watches for two URL fragments. A document-fetcher callback reloads the starting link
 * after five seconds. A KYC document-verification page sets RESULT_OK and closes five seconds
 * later. Pop-up windows opened by page script get a child WebView with its own client. Closing
 * through the header button or back press returns RESULT_CANCELED with IS_BACK_PRESS true.
 */
package com.eldefen.poker.myprofile

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Message
import android.util.Log
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.eldefen.poker.LayoutResources
import com.eldefen.poker.StringResources
import com.eldefen.poker.databinding.AadharUploadBinding
import com.eldefen.poker.preference.SessionPreferences
import com.eldefen.poker.utils.AppConstants.Companion.setNavigationBarBlack
import com.eldefen.poker.utils.AppConstants.Companion.setStatusBarBlack
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AadharUploadActivity : AppCompatActivity() {


    private val resultIntent = Intent()
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onResultReceived(result)
    }
    private fun onResultReceived(result: ActivityResult) {


    }


    private lateinit var sessionPreferences: SessionPreferences
    private lateinit var binding: AadharUploadBinding


    /**
     * Marks the result as a cancel with IS_BACK_PRESS true, so the caller can tell it apart from
     * the RESULT_OK path, which sends IS_BACK_PRESS false.
     */
    private fun onCloseClicked(activity: AadharUploadActivity?, v: View?) {
        setResult(RESULT_CANCELED, Intent().putExtra("IS_BACK_PRESS", true))
        finish()
    }

    /**
     * The result is set before super, because super.onBackPressed finishes the activity and the
     * result must already be in place when it does.
     */
    override fun onBackPressed() {
        setResult(RESULT_CANCELED,Intent().putExtra("IS_BACK_PRESS",true))
        super.onBackPressed()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, LayoutResources.activity_aadhar_upload)
        setStatusBarBlack(this)
        setNavigationBarBlack(this)
        binding.lifecycleOwner = this
        sessionPreferences = SessionPreferences(this)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)


        // Read once and reused for the first load and for the reload after the callback. A missing
        // extra becomes the string "null" through toString.
        var aadharLink = intent.getStringExtra("AADHAR_LINK").toString()
        binding.aadharWV.settings.loadWithOverviewMode = true
        binding.aadharWV.settings.useWideViewPort = true
        binding.aadharWV.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.aadharWV.settings.loadWithOverviewMode = true
        // Together with javaScriptCanOpenWindowsAutomatically, multiple-window support routes
        // window.open calls to onCreateWindow below instead of loading them in place.
        binding.aadharWV.settings.setSupportMultipleWindows(true)
        binding.aadharWV.settings.domStorageEnabled = true
        binding.aadharWV.settings.javaScriptEnabled = true
        // History and cache are cleared before the first load, so pages from an earlier session
        // are not reused.
        binding.aadharWV.clearHistory()
        binding.aadharWV.clearCache(true)

        binding.aadharWV.webChromeClient = object : WebChromeClient() {
            // Creates a child WebView inside the main one and hands it to the engine through the
            // WebViewTransport carried in resultMsg. Returning true accepts the new window. The
            // transport must be filled before sendToTarget, or the pop-up has no view to load
            // into.
            override fun onCreateWindow(
                view: WebView,
                isDialog: Boolean,
                isUserGesture: Boolean,
                resultMsg: Message
            ): Boolean {
                val newWebView = WebView(this@AadharUploadActivity)
                view.addView(newWebView)
                val transport = resultMsg.obj as WebView.WebViewTransport
                transport.webView = newWebView
                setupWebView(newWebView)
                resultMsg.sendToTarget()
                return true
            }

            private fun setupWebView(webView: WebView) {
                webView.settings.javaScriptEnabled = true
                webView.settings.javaScriptCanOpenWindowsAutomatically = true
                webView.settings.setSupportMultipleWindows(true)
                webView.settings.useWideViewPort = true
                // The child's client hides it five seconds after a page whose URL contains the
                // callback fragment finishes. This leaves the main view visible underneath.
                webView.webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                        Log.e("URL", url.toString())
                        if (url.toString().contains("document-fetcher/digilocker/callback/?code")) {
                            lifecycleScope.launch {
                                delay(5000)
                                webView.visibility = View.GONE
                            }
                        }
                    }

                    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                        super.onPageStarted(view, url, favicon)
                    }
                }

            }


        }

        // Every branch returns true, so no navigation leaves this view. The last branch loads the
        // URL itself.
        binding.aadharWV.webViewClient = object : WebViewClient() {
            // Override the shouldOverrideUrlLoading method
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {

                // Example: a redirect to .../document-fetcher/digilocker/callback/?code=... is not
                // loaded. Instead, after five seconds, the view returns to aadharLink.
                if(url.contains("document-fetcher/digilocker/callback/?code")){
                    lifecycleScope.launch {
                        delay(5000)
                        view.loadUrl(aadharLink)
                    }
                    return  true
                }
                else if(url.contains("cashierionic/game/profile/profile/document-verification/kyc/")){
                    // The result is set at once and finish waits five seconds. Because the
                    // coroutine runs in lifecycleScope, it is cancelled if the activity is
                    // destroyed first.
                    lifecycleScope.launch {
                        setResult(RESULT_OK,Intent().putExtra("IS_BACK_PRESS",false))
                        delay(5000)
                        finish()
                    }
                    return  true
                }
                // Load the URL in the WebView
                view.loadUrl(url)
                return true
            }


        }

        // The first load starts only after both clients are attached, so redirects from it already
        // pass through the URL checks.
        binding.aadharWV.loadUrl(aadharLink)

        binding.header.pokerAnteTV.setText(resources.getString(StringResources.kyc))

        binding.header.imageButton.setOnClickListener {
            onCloseClicked(this@AadharUploadActivity, it)
        }
    }


}
