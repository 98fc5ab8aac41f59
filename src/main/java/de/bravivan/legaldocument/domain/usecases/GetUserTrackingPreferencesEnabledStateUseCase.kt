/*
 * Returns true only when getTrackingPreferences yields AllTrackingEnabled, compared by equality;
 * every other preference value gives false.
 */
package de.bravivan.legaldocument.domain.usecases

import de.bravivan.contract.tracking.core.domain.model.TrackingPreferences
import de.bravivan.contract.tracking.privacysettings.domain.GetTrackingPreferencesUseCase

class GetUserTrackingPreferencesEnabledStateUseCase(
    private val getTrackingPreferences: GetTrackingPreferencesUseCase
) {

    suspend fun isTrackingOptOutGiven(): Boolean {
        return getTrackingPreferences() == TrackingPreferences.AllTrackingEnabled
    }
}
