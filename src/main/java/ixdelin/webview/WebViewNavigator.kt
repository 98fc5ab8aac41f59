/*
 * Holds navigation commands for an Android WebView and exposes its loading and ready flags as
 * Compose state. Commands are private sealed events kept in a shared flow that replays the latest
 * one, so a collector that starts late still gets the most recent command. handleNavigationEvents
 * suspends for as long as it collects, running each event on the main thread as the matching
 * WebView load call. loading and ready can be read anywhere, but they are written only through
 * setLoading and setReady.
 */
package ixdelin.webview

import android.webkit.WebView
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext

class WebViewNavigator(private val coroutineScope: CoroutineScope) {
    private sealed interface NavigationEvent {
        data class LoadUrl(
            val url: String,
            val additionalHttpHeaders: Map<String, String>,
        ) : NavigationEvent

        data class LoadHtml(
            val html: String,
            val baseUrl: String?,
            val mimeType: String?,
            val encoding: String?,
            val historyUrl: String?,
        ) : NavigationEvent

        data class PostUrl(
            val url: String,
            val postData: ByteArray,
        ) : NavigationEvent {
            /**
             * A data class compares ByteArray fields by reference, so this override uses
             * contentEquals to make two events with the same url and bytes equal.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (javaClass != other?.javaClass) return false

                other as PostUrl

                if (url != other.url) return false
                if (!postData.contentEquals(other.postData)) return false

                return true
            }

            override fun hashCode(): Int {
                var result = url.hashCode()
                // The hash mixes in the byte contents rather than the array identity, which keeps
                // it consistent with equals.
                result = 31 * result + postData.contentHashCode()
                return result
            }
        }
    }

    /**
     * With replay = 1, each new collector first receives the last event again, for example one
     * started for a recreated WebView, so that load runs once more.
     */
    private val navigationEvents: MutableSharedFlow<NavigationEvent> =
        MutableSharedFlow(replay = 1)

    /**
     * True when the web view is currently loading.
     */
    var loading: Boolean by mutableStateOf(false)
        private set

    internal suspend fun handleNavigationEvents(webView: WebView) {
        // WebView methods must be called on the UI thread, so collection switches to the main
        // dispatcher.
        withContext(Dispatchers.Main) {
            navigationEvents.collect { event ->
                when (event) {
                    is NavigationEvent.LoadHtml -> {
                        // loadDataWithBaseURL takes the base URL first and the HTML second, which
                        // is a different order from the event's fields.
                        webView.loadDataWithBaseURL(
                            event.baseUrl,
                            event.html,
                            event.mimeType,
                            event.encoding,
                            event.historyUrl,
                        )
                    }

                    is NavigationEvent.LoadUrl -> {
                        webView.loadUrl(event.url, event.additionalHttpHeaders)
                    }

                    is NavigationEvent.PostUrl -> {
                        webView.postUrl(event.url, event.postData)
                    }
                }
            }
        }
    }

    /**
     * Sets the `loading` state. Call this method with `true` when web page starts loading content,
     * otherwise call this method with `false` when loading stops.
     */
    internal fun setLoading(isLoading: Boolean) {
        loading = isLoading
    }

    /**
     * True when the web view is ready, otherwise false.
     */
    var ready: Boolean by mutableStateOf(false)
        private set

    /**
     * Sets the `ready` state.
     */
    internal fun setReady(isReady: Boolean) {
        ready = isReady
    }
}
