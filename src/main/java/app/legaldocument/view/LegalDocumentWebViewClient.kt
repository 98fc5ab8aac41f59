/*
 * Forwards url handling, page completion and load errors to a ProfileCallbacks held through a weak
 * reference, so the client does not keep the callbacks from being collected.
 */
package app.legaldocument.view

import android.webkit.WebView
import android.webkit.WebViewClient
import java.lang.ref.WeakReference
import matchprofile.callbacks.ProfileCallbacks

class LegalDocumentWebViewClient(callbacks: ProfileCallbacks) : WebViewClient() {

    private val callbacks = WeakReference(callbacks)

    // Urls claimed by the callbacks are handed over instead of being loaded in the web view
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        // With no callbacks left, every url is blocked: true is returned and nothing is forwarded.
        val shouldOverrideLoading = callbacks.get()?.canHandle(url) ?: true

        if (shouldOverrideLoading) callbacks.get()?.onMessageSent(url)

        return shouldOverrideLoading
    }

    override fun onPageFinished(view: WebView, url: String) {
        callbacks.get()?.onDismiss()

        super.onPageFinished(view, url)
    }

    override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
        callbacks.get()?.onAccepted()
    }
}
