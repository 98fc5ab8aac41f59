/*
 * Adds a timezone parameter to each event, using the tag property of the injected Tagged instance
 * read at the time of injection.
 */
package injectors

import app.time2.Tagged
import de.bravivan.tracking.core.model.TrackingParameter
import de.bravivan.tracking.dwh.model.DwhTrackingEvent

class TimezoneInjector(private val timeZoneProvider: Tagged) : TrackingInjector {

    override suspend fun inject(dwhTrackingEvent: DwhTrackingEvent) {
        val trackingParameter = TrackingParameter(
            key = "timezone",
            value = timeZoneProvider.tag
        )
        dwhTrackingEvent.addParameter(trackingParameter)
    }

}
