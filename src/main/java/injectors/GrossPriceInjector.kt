package injectors

import de.bravivan.tracking.core.model.TrackingParameter
import de.bravivan.tracking.dwh.model.DwhTrackingEvent

class GrossPriceInjector() : TrackingInjector {

    /**
     * Checks before adding so that a gross_price set by the event itself is kept and never
     * duplicated.
     */
    override suspend fun inject(dwhTrackingEvent: DwhTrackingEvent) {
        // An already present gross_price parameter is kept; otherwise an empty one is added.
        if (dwhTrackingEvent.parameters.any { it.key == "gross_price" }) {
            return
        }
        val trackingParameter = TrackingParameter(
            key = "gross_price",
            value = ""
        )
        dwhTrackingEvent.addParameter(trackingParameter)
    }
}
