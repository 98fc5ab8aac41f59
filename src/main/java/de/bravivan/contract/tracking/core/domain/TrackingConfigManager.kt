/*
 * Applies a set of tracking preferences to reconfigure the tracking services.
 */
package de.bravivan.contract.tracking.core.domain

import de.bravivan.contract.tracking.core.domain.model.TrackingPreferences

interface TrackingConfigManager {
    fun reconfigureTrackingServices(trackingPreferences: TrackingPreferences)
}
