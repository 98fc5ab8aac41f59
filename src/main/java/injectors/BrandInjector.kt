/*
 * Adds a brand parameter to each event; the brand code provider is asked anew on every call, so
 * the value is not cached here.
 */
package injectors

import de.bravivan.contract.tracking.domain.BrandCodeProvider
import de.bravivan.tracking.core.model.TrackingParameter
import de.bravivan.tracking.dwh.model.DwhTrackingEvent

class BrandInjector(private val brandCodeProvider: BrandCodeProvider) : TrackingInjector {

    override suspend fun inject(dwhTrackingEvent: DwhTrackingEvent) {
        val trackingParameter = TrackingParameter(
            key = "brand",
            value = brandCodeProvider.getBrandCode()
        )
        dwhTrackingEvent.addParameter(trackingParameter)
    }
}
