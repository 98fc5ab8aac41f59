package ixdelin.webview

import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.WebView
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * A state holder to hold the state for the WebView.
 */
class WebViewState internal constructor(webContent: WebContent) {
    /**
     * Content to display by the WebView
     */
    var webContent by mutableStateOf(webContent)

    /**
     * The title received from the loaded content of the current page
     */
    var title: String? by mutableStateOf(null)

    /**
     * A raw loadUrlRequest for this webview
     */
    var loadRequest by mutableStateOf<LoadRequest>(LoadRequest.Empty)

    /**
     * The url loaded by the WebView.
     */
    var url: String? by mutableStateOf(null)

    /**
     * The favicon of the current page.
     */
    var favicon: Bitmap? by mutableStateOf(null)

    /**
     * Events of the WebView for the composable to observe.
     */
    val events = mutableStateListOf<WebViewEvent>()

    /**
     * The saved state of the WebView.
     */
    var savedState: Bundle? = null

    /**
     * The webView instance.
     */
    var webView: WebView? by mutableStateOf(null)
}
