/*
 * Turns a payment link response into a WebLink when the response carries a non-blank paywall url.
 * Otherwise it reports a MappingException through the logger and yields null.
 */
package paywall.link2

import app.mapping.Mapper
import app.util.toBooleanOrFalse
import crash.reporting.Logger
import de.bravivan.paywall.hybrid.data.model.PaymentLinkResponse
import de.bravivan.paywall.hybrid.domain.model.WebLink

class PaymentLinkResponseToWebLinkMapper(private val crashManager: Logger) :
    Mapper<PaymentLinkResponse, WebLink?> {
    override fun map(from: PaymentLinkResponse): WebLink? {
        return if (!from.payment?.paywallUrl.isNullOrBlank()) {
            WebLink(
                from.payment?.paywallUrl ?: "",
                from.hasSyraFenOffer.toBooleanOrFalse(),
                from.payment?.paywallMode == "SINGLE_PRODUCT"
            )
        } else {
            logErrorAndReturnNull(crashManager, errorMessage) as WebLink?
        }
    }

}
