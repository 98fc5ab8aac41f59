/*
 * Adds a uid parameter to each event, filled with whatever the UuidGenerator's generate returns on
 * that call, so the generator is invoked once per event.
 */
package injectors

import app.mapping.UuidGenerator
import de.bravivan.tracking.core.model.TrackingParameter
import de.bravivan.tracking.dwh.model.DwhTrackingEvent

class UidInjector(private val uuidProvider: UuidGenerator) : TrackingInjector {

    override suspend fun inject(dwhTrackingEvent: DwhTrackingEvent) {
        val trackingParameter = TrackingParameter(
            key = "uid",
            value = uuidProvider.generate()
        )
        dwhTrackingEvent.addParameter(trackingParameter)
    }
}
