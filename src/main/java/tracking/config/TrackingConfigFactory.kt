/*
 * Builds a TrackingConfig from the user's tracking preferences by turning each boolean flag into a
 * State.
 */
package tracking.config

import de.bravivan.contract.tracking.core.domain.model.TrackingPreferences
import de.bravivan.tracking.core.model.State

class TrackingConfigFactory {

    /**
     * true gives ENABLED and false gives DISABLED.
     */
    private fun Boolean.toState(): State = if (this) State.ENABLED else State.DISABLED

    fun createTrackingConfig(trackingPreferences: TrackingPreferences): TrackingConfig {
        // firebase follows shouldTrackFunctional and adjust follows shouldTrackAdjust. hadoop is
        // always ENABLED, whatever the preferences are.
        return TrackingConfig(
            firebase = trackingPreferences.shouldTrackFunctional.toState(),
            hadoop = true.toState(),
            adjust = trackingPreferences.shouldTrackAdjust.toState(),
        )
    }
}
