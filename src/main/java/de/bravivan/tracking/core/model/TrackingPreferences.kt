/*
 * Holds three tracking consent flags for marketing, Adjust and functional tracking. The companion
 * object offers presets for all on, all off and a default.
 */
package de.bravivan.tracking.core.model

data class TrackingPreferences(
    val shouldTrackMarketing: Boolean,
    val shouldTrackAdjust: Boolean,
    val shouldTrackFunctional: Boolean,
) {
    companion object {
        val AllTrackingEnabled = TrackingPreferences(
            shouldTrackMarketing = true,
            shouldTrackAdjust = true,
            shouldTrackFunctional = true
        )

        val AllTrackingDisabled = TrackingPreferences(
            shouldTrackMarketing = false,
            shouldTrackAdjust = false,
            shouldTrackFunctional = false
        )

        /**
         * Default enables only Adjust tracking, leaving marketing and functional tracking off.
         */
        val Default = TrackingPreferences(
            shouldTrackMarketing = false,
            shouldTrackAdjust = true,
            shouldTrackFunctional = false
        )
    }
}
