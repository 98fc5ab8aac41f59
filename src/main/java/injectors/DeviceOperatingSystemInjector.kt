/*
 * Adds a device_operating_system parameter to each event built from the release string of the
 * injected BuildInfo.
 */
package injectors

import app.screen.BuildInfo
import de.bravivan.tracking.core.model.TrackingParameter
import de.bravivan.tracking.dwh.model.DwhTrackingEvent

class DeviceOperatingSystemInjector(private val systemInfoWrapper: BuildInfo) : TrackingInjector {

    override suspend fun inject(dwhTrackingEvent: DwhTrackingEvent) {
        // The release is prefixed with "Android ", so a release of 14 gives "Android 14".
        val trackingParameter = TrackingParameter(
            key = "device_operating_system",
            value = "Android ${systemInfoWrapper.getRelease()}"
        )
        dwhTrackingEvent.addParameter(trackingParameter)
    }
}
