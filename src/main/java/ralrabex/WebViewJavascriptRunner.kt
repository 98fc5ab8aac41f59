/*
 * Runs JavaScript in the given web view and ignores any result it returns.
 */
package ralrabex

import android.webkit.WebView

class WebViewJavascriptRunner(
    private val webView: WebView,
) {

    fun runJavascript(js: String) {
        webView.evaluateJavascript(js, null)
    }
}
