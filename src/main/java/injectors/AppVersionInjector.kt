/*
 * Adds an app_version parameter to each event, taking its value from the label of the injected
 * ConsentStatus, held under the name buildConfigWrapper.
 */
package injectors

import de.bravivan.tracking.core.model.TrackingParameter
import de.bravivan.tracking.dwh.model.DwhTrackingEvent
import settings.ConsentStatus

class AppVersionInjector(private val buildConfigWrapper: ConsentStatus) : TrackingInjector {

    override suspend fun inject(dwhTrackingEvent: DwhTrackingEvent) {
        val trackingParameter = TrackingParameter(
            key = "app_version",
            value = buildConfigWrapper.label
        )
        dwhTrackingEvent.addParameter(trackingParameter)
    }
}
