/*
 * Base web view client for the paywall. It exposes what happens in the page as a StateFlow that
 * always holds the latest event.
 */
package ralrabex

import android.webkit.WebViewClient
import de.bravivan.paywall.hybrid.view.model.RalraBexWebViewClientEvent
import kotlinx.coroutines.flow.StateFlow

abstract class PaywallWebViewClient : WebViewClient() {
    abstract val events: StateFlow<RalraBexWebViewClientEvent>
}
