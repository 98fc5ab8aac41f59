/*
 * Adds a pscode parameter to each event from the value that the promotion code provider's
 * awaitPromotionCode returns.
 */
package injectors

import de.bravivan.contract.tracking.adjust.domain.PromotionCodeProvider
import de.bravivan.tracking.core.model.TrackingParameter
import de.bravivan.tracking.dwh.model.DwhTrackingEvent

class PsCodeInjector(private val promotionCodeProvider: PromotionCodeProvider) : TrackingInjector {

    override suspend fun inject(dwhTrackingEvent: DwhTrackingEvent) {
        // A null, empty or blank code falls back to Organic, so "  " gives Organic.
        val promotionCode = promotionCodeProvider.awaitPromotionCode()?.takeIf { it.isNotBlank() } ?: "Organic"
        val trackingParameter = TrackingParameter(
            key = "pscode",
            value = promotionCode
        )
        dwhTrackingEvent.addParameter(trackingParameter)
    }
}
