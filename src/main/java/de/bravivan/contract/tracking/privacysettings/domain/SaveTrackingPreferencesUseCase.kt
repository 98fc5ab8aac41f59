/*
 * Stores the given TrackingPreferences through a suspending invoke; isUserInteraction is true
 * whenever the caller omits it.
 */
package de.bravivan.contract.tracking.privacysettings.domain

import de.bravivan.contract.tracking.core.domain.model.TrackingPreferences

interface SaveTrackingPreferencesUseCase {
    suspend operator fun invoke(trackingPreferences: TrackingPreferences, isUserInteraction: Boolean = true)
}
