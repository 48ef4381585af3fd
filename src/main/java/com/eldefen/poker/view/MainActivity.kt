/*
 * Hosts the poker web client full-screen in a WebView with JavaScript and DOM storage enabled.
 * History and cache are cleared on each creation, and the back key walks the WebView's history
 * before it closes the activity.
 */
package com.eldefen.poker.view

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import com.eldefen.poker.R
import com.eldefen.poker.base.BaseActivity
import com.eldefen.poker.utils.AppConstants
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    private lateinit var webView: WebView
    private lateinit var progressBar: ProgressBar
    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_main)
        AppConstants.setStatusBarBlack(this)
        AppConstants.setNavigationBarBlack(this)
        progressBar = findViewById(R.id.progress)
        webView = findViewById(R.id.webView)
        webView.clearHistory()
        webView.clearCache(true)
        webView.isClickable = false
        webView.isFocusable = false
        webView.isFocusableInTouchMode = false
        val webSettings: WebSettings = webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.lightTouchEnabled = true
        webSettings.builtInZoomControls = false
        webSettings.setSupportZoom(false)
        webView.settings.domStorageEnabled = true
        // This client is replaced by the one assigned after loadUrl, and that later client
        // receives the page callbacks.
        webView.webViewClient = WebViewClient()
        webView.loadUrl("https://www.cardroom.example/nativepoker/#/mobile")
        webView.setBackgroundColor(Color.TRANSPARENT)
        webView.webViewClient = object : WebViewClient() {
            // When a page finishes, the spinner is hidden and a javascript: URL writes one
            // localStorage entry into the loaded page's origin.
            override fun onPageFinished(view: WebView, url: String) {
                progressBar.visibility= View.GONE
                //Local Storage
                webView.loadUrl("javascript:localStorage.setItem(\"lastname\", \"Smith\");");
            }
        }
    }

    override fun onBackPressed() {
        // Back first steps through the WebView's history; only when no history is left does the
        // default handling close the activity.
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }
}
