/*
 * Emits SuccessfulPayment when a URL's parsed path equals the checkout success path; every other
 * URL gives NoOp.
 */
package ralrabex

import app.diversity.provider.UriFactory
import de.bravivan.paywall.hybrid.view.model.RalraBexWebViewClientEvent

class CheckoutSuccessUrlHandler(
    private val uriParseWrapper: UriFactory,
) : UrlHandler {

    override fun handleUrl(url: String): RalraBexWebViewClientEvent {
        return if (isCheckoutSuccessUrl(url)) {
            RalraBexWebViewClientEvent.SuccessfulPayment
        } else {
            RalraBexWebViewClientEvent.NoOp
        }
    }

    private fun isCheckoutSuccessUrl(url: String): Boolean {
        // Only the path of the parsed URL is compared with the constant, by exact string equality.
        val uri = uriParseWrapper.parseUrl(url)
        return CHECKOUT_SUCCESS_URL == uri.path
    }

    /**
     * Returns false, so the web view still loads the success page after the event has been
     * emitted.
     */
    override fun consumesUrl(): Boolean = false

    private companion object {
        private const val CHECKOUT_SUCCESS_URL = "/payment/checkoutsuccess"
    }
}
