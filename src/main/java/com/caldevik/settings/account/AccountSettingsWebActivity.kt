package com.caldevik.settings.account

import android.app.Activity
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import com.caldevik.core.util.WebUtils
import com.caldevik.retrofit2.rxlifecycle.ObservableActivity
import com.caldevik.service.WebViewCookieUtil

/**
 * Shows one page of the web site's account settings (the extra "webviewURL", e.g. the payment
 * editor) under the title of the extra "actionbartTitle", with the session's cookies. Leaving it
 * answers RESULT_OK, so the billing screen reloads what the page may have changed.
 */
class AccountSettingsWebActivity : ObservableActivity() {

    private var webView: WebView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = WebView(this)
        view.settings.javaScriptEnabled = true
        view.settings.domStorageEnabled = true
        view.webViewClient = WebViewClient()
        webView = view
        setContentView(view)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        intent.getStringExtra("actionbartTitle")?.let { title = it }
        // Set before anything loads, so every way out answers RESULT_OK, whether or not the page
        // changed anything.
        setResult(Activity.RESULT_OK)

        // Restored state brings back the page and its history. Cookies are set only before the
        // first load.
        if (savedInstanceState != null) {
            view.restoreState(savedInstanceState)
        } else {
            // The cookies go in before loadUrl, so the first request already carries the session.
            WebViewCookieUtil.setCookiesToDomain(WebUtils.getDomain(), this)
            intent.getStringExtra("webviewURL")?.let { view.loadUrl(it) }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        webView?.saveState(outState)
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun onBackPressed() {
        val view = webView
        // Back walks the page history first and leaves only from the first page.
        if (view != null && view.canGoBack()) {
            view.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // Nulled after destroy, so no later call reaches a destroyed view.
        webView?.destroy()
        webView = null
        super.onDestroy()
    }
}
