/*
 * Converts between outgoing tracking events and their stored form, which adds a uuid and an
 * attempt counter. Stored events start at zero attempts and reuse a "uid" parameter as their key,
 * and the parameter list is kept unchanged in both directions.
 */
package tracking3

import app.mapping.UuidGenerator
import de.bravivan.tracking.core.model.TrackingParameter
import de.bravivan.tracking.dwh.model.DwhTrackingEvent
import de.bravivan.tracking.dwh.model.DwhTrackingEventWithAttempts

class DwhTrackingEventMapper(
    private val uuidProvider: UuidGenerator
) {

    // Uses the event's "uid" parameter when present, otherwise a newly generated id.
    private fun resolveUid(parameters: List<TrackingParameter>) =
        parameters.find { it.key == "uid" }?.value ?: uuidProvider.generate()

    /**
     * Two events carrying the same "uid" value get the same uuid.
     */
    fun toEventWithAttempts(trackingEvent: DwhTrackingEvent) =
        DwhTrackingEventWithAttempts(
            uuid = resolveUid(trackingEvent.parameters),
            attempts = 0,
            combinedParameters = trackingEvent.parameters
        )

    /**
     * The uuid and attempts count are dropped here.
     */
    fun toTrackingEvent(dwhTrackingEventWithAttempts: DwhTrackingEventWithAttempts) =
        DwhTrackingEvent(parameters = *dwhTrackingEventWithAttempts.combinedParameters.toTypedArray())
}
