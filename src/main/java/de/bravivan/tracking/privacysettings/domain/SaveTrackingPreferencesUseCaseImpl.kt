/*
 * Applies new tracking preferences in three sequential steps: it reconfigures the tracking
 * services, records the marketing consent as a DMA consent, and then re-initializes the tracking
 * instance. All steps run in one suspend call, so an exception in an earlier step skips the later
 * ones.
 */
package de.bravivan.tracking.privacysettings.domain

import de.bravivan.contract.tracking.core.domain.TrackingConfigManager
import de.bravivan.contract.tracking.core.domain.model.TrackingPreferences
import de.bravivan.contract.tracking.privacysettings.domain.SaveTrackingPreferencesUseCase
import de.bravivan.tracking.core.domain.TrackDMAConsentUseCase
import de.bravivan.tracking.core.domain.TrackingInstanceManager

class SaveTrackingPreferencesUseCaseImpl(
    private val trackingConfigManager: TrackingConfigManager,
    private val trackDMAConsentUseCase: TrackDMAConsentUseCase,
    private val trackingInstanceManager: TrackingInstanceManager
) : SaveTrackingPreferencesUseCase {
    override suspend fun invoke(preferences: TrackingPreferences, activeSession: Boolean) {
        trackingConfigManager.reconfigureTrackingServices(preferences)

        // Only the marketing flag of the preferences feeds this consent call.
        trackDMAConsentUseCase.invoke(preferences.shouldTrackMarketing)
        trackingInstanceManager.initialize(false)
    }
}
