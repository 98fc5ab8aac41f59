package ralrabex

import de.bravivan.paywall.hybrid.domain.model.PayconiqDeeplink
import de.bravivan.paywall.hybrid.view.model.RalraBexWebViewClientEvent

class PayconiqUrlHandler : UrlHandler {
    override fun handleUrl(url: String): RalraBexWebViewClientEvent {
        // Only this app scheme is treated as a Payconiq deeplink; the WebView does not load it.
        return if (url.startsWith("bepgenapp://")) {
            RalraBexWebViewClientEvent.OpenPayconiq(PayconiqDeeplink(url))
        } else {
            RalraBexWebViewClientEvent.NoOp
        }
    }

    override fun consumesUrl(): Boolean = true
}
