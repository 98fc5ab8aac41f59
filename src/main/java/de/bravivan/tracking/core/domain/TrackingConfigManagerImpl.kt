/*
 * Builds a TrackingConfig from the tracking preferences through the factory. It pushes that config
 * to every injected tracker, but only when it differs from the config applied last.
 */
package de.bravivan.tracking.core.domain

import de.bravivan.contract.tracking.core.domain.TrackingConfigManager
import de.bravivan.contract.tracking.core.domain.model.TrackingPreferences
import tracking.adjust4.EventTracker
import tracking.config.TrackingConfig
import tracking.config.TrackingConfigFactory

class TrackingConfigManagerImpl(
    private val trackers: Set<@JvmSuppressWildcards EventTracker>,
    private val trackingPreferenceToTrackingConfigMapper: TrackingConfigFactory
) : TrackingConfigManager {

    /**
     * The last applied config. It is null until the first change, so the first non-null config
     * built always counts as a change.
     */
    private var trackingConfig: TrackingConfig? = null

    override fun reconfigureTrackingServices(preferences: TrackingPreferences) {
        val newConfig = trackingPreferenceToTrackingConfigMapper.createTrackingConfig(preferences)

        // The comparison uses equals, so new preferences that produce an equal config leave the
        // trackers untouched.
        if (newConfig != trackingConfig) {
            trackingConfig = newConfig

            trackers.forEach { tracker ->
                tracker.configure(newConfig)
            }
        }
    }
}
