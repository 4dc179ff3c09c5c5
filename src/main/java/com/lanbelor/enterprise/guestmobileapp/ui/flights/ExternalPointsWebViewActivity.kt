package com.lanbelor.enterprise.guestmobileapp.ui.flights

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity

/** The extra that names what the external points page is opened for (an [ExternalPointsMode]). */
const val EXTRA_MODE = "external_points_mode"

/** The extra that holds the address of the external points page. */
const val EXTRA_URL = "external_points_url"

/** What the external points page is opened for. */
enum class ExternalPointsMode {
    PurchasePoints
}

/**
 * Shows the page where more loyalty points are bought, at the address the backend gave for the
 * points the flights need. Closing it goes back to the flight results, which read the points
 * balance again when they resume.
 */
class ExternalPointsWebViewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        setContentView(webView)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = WebViewClient()
        intent.getStringExtra(EXTRA_URL)?.let { webView.loadUrl(it) }
    }
}
