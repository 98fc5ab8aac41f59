/*
 * Adds a user_agent parameter with an empty string value to each event; no dependencies are used
 * to fill it.
 */
package injectors

import de.bravivan.tracking.core.model.TrackingParameter
import de.bravivan.tracking.dwh.model.DwhTrackingEvent

class UserAgentInjector : TrackingInjector {

    override suspend fun inject(dwhTrackingEvent: DwhTrackingEvent) {
        val trackingParameter = TrackingParameter(
            key = "user_agent",
            value = ""
        )
        dwhTrackingEvent.addParameter(trackingParameter)
    }
}
