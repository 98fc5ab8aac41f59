/*
 * Watches for the payment address-data page, matching it by its exact path. When a URL matches, it
 * sends a tracking event carrying the order event id and then returns SwitchedToAddressData. Other
 * URLs produce NoOp and are not tracked. Matching URLs are not consumed, so the page still loads
 * normally.
 */
package ralrabex

import app.diversity.provider.UriFactory
import de.bravivan.contract.tracking.adjust.domain.AdjustEventIdProvider
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.paywall.hybrid.domain.model.PaymentAddressDataTrackingEvent
import de.bravivan.paywall.hybrid.view.model.RalraBexWebViewClientEvent

class PaymentAddressUrlHandler(
    private val adjustEventIdProvider: AdjustEventIdProvider,
    private val trackEvent: TrackEventUseCase,
    private val uriParseWrapper: UriFactory,
) : UrlHandler {

    override fun handleUrl(url: String): RalraBexWebViewClientEvent {
        return if (isPaymentAddressUrl(url)) {
            // Tracking is a side effect of handleUrl, so it fires every time this handler is given
            // a matching URL, including repeat navigations to the same page.
            trackEvent(PaymentAddressDataTrackingEvent(adjustEventIdProvider.orderEventId))
            RalraBexWebViewClientEvent.SwitchedToAddressData
        } else {
            RalraBexWebViewClientEvent.NoOp
        }
    }

    /**
     * Only the path of the parsed URL is compared with the constant, by exact string equality.
     */
    private fun isPaymentAddressUrl(url: String): Boolean {
        val uri = uriParseWrapper.parseUrl(url)
        return PAYMENT_ADDRESS_DATA_URL == uri.path
    }

    override fun consumesUrl(): Boolean = false

    private companion object {
        private const val PAYMENT_ADDRESS_DATA_URL = "/payment/addressdata"
    }
}
