/*
 * Tags each event with a domain parameter whose value is always the fixed string android_app; it
 * needs no dependencies.
 */
package injectors

import de.bravivan.tracking.core.model.TrackingParameter
import de.bravivan.tracking.dwh.model.DwhTrackingEvent

class DomainInjector : TrackingInjector {

    override suspend fun inject(dwhTrackingEvent: DwhTrackingEvent) {
        val trackingParameter = TrackingParameter(
            key = "domain",
            value = "android_app"
        )
        dwhTrackingEvent.addParameter(trackingParameter)
    }
}
