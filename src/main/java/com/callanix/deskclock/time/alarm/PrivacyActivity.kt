/*
 * Chooses the title and link strings from the "from" extra, then loads the link into the WebView.
 * A progress indicator is shown while a page loads and hidden when it finishes.
 */
package com.callanix.deskclock.time.alarm

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

import com.callanix.deskclock.time.alarm.databinding.ActivityPrivacyBinding

/**
 * Shows the privacy policy (extra "from" = 1, the default) or the terms of service ("from" = 2)
 * in a WebView. The back arrow and the back key close it.
 */
class PrivacyActivity : BaseActivity() {
    lateinit var binding: ActivityPrivacyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrivacyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val url: String
        // Any value other than 2, including a missing extra, selects the privacy policy.
        if (intent.getIntExtra("from", 1) == 2) {
            binding.titleText.text = getString(R.string.terms_service_title)
            url = getString(R.string.terms_service_link)
        } else {
            binding.titleText.text = getString(R.string.privacy_policy_title)
            url = getString(R.string.privacy_policy_link)
        }

        binding.ivBackpress.setOnClickListener { finish() }

        // The client is set before loadUrl, so the callbacks for the first page reach it.
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                binding.progress.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.progress.visibility = View.GONE
            }
        }
        // This is shown before loadUrl, so the indicator is visible even before the first
        // onPageStarted callback arrives.
        binding.progress.visibility = View.VISIBLE
        binding.webView.loadUrl(url)
    }
}
