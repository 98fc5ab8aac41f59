/*
 * Contract for steps that mutate a DwhTrackingEvent by adding parameters.
 */
package injectors

import de.bravivan.tracking.dwh.model.DwhTrackingEvent

interface TrackingInjector {

    suspend fun inject(dwhTrackingEvent: DwhTrackingEvent)
}
