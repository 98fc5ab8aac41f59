/*
 * Declares the suspend operations that the use cases in this package delegate to: reading the
 * opt-in state for a country and language and the reject-all button status, and reading, storing
 * and resetting both the tracking preferences and the user's opt-in flag. None of these take a
 * callback, so callers must run them from a coroutine.
 */
package de.bravivan.tracking.privacysettings.domain

import de.bravivan.contract.tracking.core.domain.model.TrackingOptInState
import de.bravivan.contract.tracking.core.domain.model.TrackingPreferences
import de.bravivan.contract.tracking.privacysettings.domain.model.IsRejectAllButtonEnabledStatus

interface PrivacySettingsRepository {
    suspend fun getTrackingOptInState(country: String, language: String): TrackingOptInState

    suspend fun getIsRejectAllButtonEnabledStatus(): IsRejectAllButtonEnabledStatus

    suspend fun getTrackingPreferences(): TrackingPreferences

    suspend fun getUserTrackingOptInStored(): Boolean

    suspend fun areNoTrackingPreferencesStored(): Boolean

    suspend fun storeTrackingPreferences(trackingPreferences: TrackingPreferences)

    suspend fun resetTrackingPreferences()

    suspend fun storeUserTrackingOptIn()

    suspend fun resetUserTrackingOptIn()
}
