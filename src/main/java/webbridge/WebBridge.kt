/*
 * Lets page JavaScript signal the app. Each method annotated with @JavascriptInterface emits one
 * matching event into a shared flow, and the app observes these through events. Emission uses
 * tryEmit, so callers never suspend.
 */
package webbridge

import android.webkit.JavascriptInterface
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class WebBridge {
    /**
     * With no replay, an event emitted while nobody collects is lost. With one buffer slot and
     * DROP_LATEST, a second call made while a collector is still busy with the first is discarded.
     */
    private val eventChannel = MutableSharedFlow<WebBridgeEvent>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_LATEST,
    )

    val events: SharedFlow<WebBridgeEvent> = eventChannel

    sealed class WebBridgeEvent {
        data object ViewAllPlansClicked : WebBridgeEvent()
        data object ShowAlternativeBillingLayer : WebBridgeEvent()
        data object ShowCloseButton : WebBridgeEvent()
        data object HideCloseButton : WebBridgeEvent()
        data class OpenUrlInExternalBrowser(val url: String) : WebBridgeEvent()
    }

    /**
     * WebView calls interface methods on a background thread, and the non-suspending tryEmit can
     * be called from there.
     */
    @JavascriptInterface
    fun navigateToViewAllPlans() {
        eventChannel.tryEmit(WebBridgeEvent.ViewAllPlansClicked)
    }

    @JavascriptInterface
    fun showAlternativeBillingLayer() {
        eventChannel.tryEmit(WebBridgeEvent.ShowAlternativeBillingLayer)
    }

    @JavascriptInterface
    fun showCloseButton() {
        eventChannel.tryEmit(WebBridgeEvent.ShowCloseButton)
    }

    @JavascriptInterface
    fun hideCloseButton() {
        eventChannel.tryEmit(WebBridgeEvent.HideCloseButton)
    }

    @JavascriptInterface
    fun openUrlInBrowser(url: String) {
        // The URL is forwarded exactly as the page passed it.
        eventChannel.tryEmit(WebBridgeEvent.OpenUrlInExternalBrowser(url))
    }
}
