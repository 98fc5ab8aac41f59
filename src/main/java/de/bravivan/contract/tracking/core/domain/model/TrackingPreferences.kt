/*
 * Holds three consent flags for tracking, plus three preset combinations of them.
 */
package de.bravivan.contract.tracking.core.domain.model

data class TrackingPreferences(
    val shouldTrackMarketing: Boolean,
    val shouldTrackAdjust: Boolean,
    val shouldTrackFunctional: Boolean,
) {
    companion object {
        val AllTrackingEnabled = TrackingPreferences(true, true, true)
        val AllTrackingDisabled = TrackingPreferences(false, false, false)
        /**
         * Default turns on only Adjust tracking and leaves marketing and functional off.
         */
        val Default = TrackingPreferences(false, true, false)
    }
}
