/*
 * Adds a display_size parameter to each event, passing through unchanged the display size string
 * that the injected ScreenInfo builds.
 */
package injectors

import app.screen.ScreenInfo
import de.bravivan.tracking.core.model.TrackingParameter
import de.bravivan.tracking.dwh.model.DwhTrackingEvent

class DisplaySizeInjector(private val deviceConfigurationUtil: ScreenInfo) : TrackingInjector {

    override suspend fun inject(dwhTrackingEvent: DwhTrackingEvent) {
        val trackingParameter = TrackingParameter(
            key = "display_size",
            value = deviceConfigurationUtil.getDisplaySizeString()
        )
        dwhTrackingEvent.addParameter(trackingParameter)
    }
}
