/*
 * Adds a device_locale parameter to each event from the default locale provider.
 */
package injectors

import locale.provider.DefaultLocaleProvider
import de.bravivan.tracking.core.model.TrackingParameter
import de.bravivan.tracking.dwh.model.DwhTrackingEvent

class DeviceLocaleInjector(private val localeProvider: DefaultLocaleProvider) : TrackingInjector {

    override suspend fun inject(dwhTrackingEvent: DwhTrackingEvent) {
        // Only the country field of the provided locale is sent.
        val trackingParameter = TrackingParameter(
            key = "device_locale",
            value = localeProvider.get().country
        )
        dwhTrackingEvent.addParameter(trackingParameter)
    }
}
