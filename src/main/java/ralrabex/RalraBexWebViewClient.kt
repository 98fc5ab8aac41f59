/*
 * Routes each navigation in the paywall web view through the injected URL handlers and publishes
 * the outcome on the events StateFlow, together with page start and finish. Handlers are asked in
 * the set's iteration order. The first one that returns something other than NoOp wins: its event
 * is emitted, and its consumesUrl answer tells the web view whether to skip loading.
 */
package ralrabex

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import de.bravivan.paywall.hybrid.view.model.RalraBexWebViewClientEvent
import de.bravivan.paywall.hybrid.view.model.RalraBexWebViewClientEvent.LoadBackBox
import de.bravivan.paywall.hybrid.view.model.RalraBexWebViewClientEvent.NoOp
import de.bravivan.paywall.hybrid.view.model.RalraBexWebViewClientEvent.PageFinished
import de.bravivan.paywall.hybrid.view.model.RalraBexWebViewClientEvent.PageStarted
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

internal class RalraBexWebViewClient(private val urlHandlers: Set<UrlHandler>) : PaywallWebViewClient() {

    override val events = MutableStateFlow<RalraBexWebViewClientEvent>(NoOp)

    /**
     * Returns false for a null URL, when every handler returns NoOp, or when a handler throws
     * IllegalStateException; in all three cases the web view loads the page normally.
     */
    private fun dispatchUrl(url: String?): Boolean {
        if(url == null) return false

        try {
            urlHandlers.forEach { handler ->
                handler.handleUrl(url).let { event ->
                    if (event != NoOp) {
                        events.update { event }
                        return handler.consumesUrl()
                    }
                }
            }
        } catch (_: IllegalStateException) {
        }
        return false
    }

    override fun onPageFinished(view: WebView, url: String) {
        events.update { PageFinished }
        // For a URL ending in /payment/method, LoadBackBox replaces PageFinished right away, so a
        // slow collector may only ever see LoadBackBox.
        if (url.endsWith(PAYMENT_METHOD_URL)) {
            events.update { LoadBackBox }
        }
        super.onPageFinished(view, url)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        events.update { PageStarted }
    }

    @Deprecated("Deprecated in Java", ReplaceWith("dispatchUrl(url)"))
    @SuppressWarnings("deprecation")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean = dispatchUrl(url)

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // A null request or null URL is not handled and falls through to false, so the web view
        // loads it.
        request?.url?.toString()?.let{ url -> return dispatchUrl(url) }
        return false
    }

    companion object {
        private const val PAYMENT_METHOD_URL = "/payment/method"
    }

}
