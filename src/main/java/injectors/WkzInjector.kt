package injectors

import de.bravivan.tracking.core.model.TrackingParameter
import de.bravivan.tracking.dwh.model.DwhTrackingEvent

class WkzInjector : TrackingInjector {

    /**
     * Unlike most injectors here, this one checks first so an existing wkz is never overwritten or
     * duplicated.
     */
    override suspend fun inject(dwhTrackingEvent: DwhTrackingEvent) {
        // An already present wkz parameter is kept; otherwise an empty one is added.
        if (dwhTrackingEvent.parameters.any { it.key == "wkz" }) {
            return
        }
        val trackingParameter = TrackingParameter(
            key = "wkz",
            value = ""
        )
        dwhTrackingEvent.addParameter(trackingParameter)
    }
}
