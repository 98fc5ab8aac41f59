/*
 * Use case that returns the current tracking preferences by delegating straight to the injected
 * provider, adding no caching, checks or transformation of its own.
 */
package de.bravivan.tracking.privacysettings.domain

import de.bravivan.contract.tracking.core.domain.model.TrackingPreferences
import de.bravivan.contract.tracking.domain.TrackingPreferencesProvider
import de.bravivan.contract.tracking.privacysettings.domain.GetTrackingPreferencesUseCase

class GetTrackingPreferencesUseCaseImpl(
    private val trackingPreferencesProvider: TrackingPreferencesProvider,
) : GetTrackingPreferencesUseCase {
    override suspend fun invoke(): TrackingPreferences = trackingPreferencesProvider.provide()
}
