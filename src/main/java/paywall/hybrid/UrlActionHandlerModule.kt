/*
 * Builds the paywall WebView client from a fixed set of five URL handlers. Two of them use the URI
 * factory, and the payment address handler also gets the Adjust event id provider and the tracking
 * use case.
 */
package paywall.hybrid

import de.bravivan.contract.tracking.adjust.domain.AdjustEventIdProvider
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import app.diversity.provider.UriFactory
import ralrabex.BackToMobileUrlHandler
import ralrabex.CheckoutSuccessUrlHandler
import ralrabex.RalraBexWebViewClient
import ralrabex.MailtoUrlHandler
import ralrabex.PaymentAddressUrlHandler
import ralrabex.PayconiqUrlHandler
import ralrabex.PaywallWebViewClient
import ralrabex.UrlHandler

class UrlActionHandlerModule {

    fun provideUrlActionHandler(
        adjustEventIdProvider: AdjustEventIdProvider,
        trackEventUseCase: TrackEventUseCase,
        uriParseWrapper: UriFactory
    ): PaywallWebViewClient {
        // setOf keeps insertion order, so any code that iterates these handlers sees them in the
        // order listed.
        val actionHandlers = setOf<UrlHandler>(
            BackToMobileUrlHandler(),
            MailtoUrlHandler(),
            PayconiqUrlHandler(),
            PaymentAddressUrlHandler(adjustEventIdProvider, trackEventUseCase, uriParseWrapper),
            CheckoutSuccessUrlHandler(uriParseWrapper)
        )

        return RalraBexWebViewClient(actionHandlers)
    }
}
