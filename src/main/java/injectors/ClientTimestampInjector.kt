/*
 * Stamps each event with a client_timestamp parameter read from the injected TimeSource when
 * inject runs.
 */
package injectors

import app.time2.TimeSource
import de.bravivan.tracking.core.model.TrackingParameter
import de.bravivan.tracking.dwh.model.DwhTrackingEvent

class ClientTimestampInjector(private val timeProvider: TimeSource) : TrackingInjector {

    override suspend fun inject(dwhTrackingEvent: DwhTrackingEvent) {
        // The millisecond count is sent as its decimal string, so 1700 becomes "1700".
        val trackingParameter = TrackingParameter(
            key = "client_timestamp",
            value = timeProvider.getCurrentMillis().toString()
        )
        dwhTrackingEvent.addParameter(trackingParameter)
    }
}
