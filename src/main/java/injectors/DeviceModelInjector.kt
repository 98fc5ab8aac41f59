/*
 * Adds a device_model parameter to each event, using the model string returned by the injected
 * BuildInfo, held under the name systemInfoWrapper.
 */
package injectors

import app.screen.BuildInfo
import de.bravivan.tracking.core.model.TrackingParameter
import de.bravivan.tracking.dwh.model.DwhTrackingEvent

class DeviceModelInjector(private val systemInfoWrapper: BuildInfo) : TrackingInjector {

    override suspend fun inject(dwhTrackingEvent: DwhTrackingEvent) {
        val trackingParameter = TrackingParameter(
            key = "device_model",
            value = systemInfoWrapper.getModel()
        )
        dwhTrackingEvent.addParameter(trackingParameter)
    }
}
