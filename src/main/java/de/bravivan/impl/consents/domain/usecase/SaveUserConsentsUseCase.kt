/*
 * Saves user consents as tracking preferences. Invoke hands the list to a private step that first
 * converts it with the extractor and then passes the resulting preferences to the save use case.
 */
package de.bravivan.impl.consents.domain.usecase

import de.bravivan.contract.tracking.privacysettings.domain.SaveTrackingPreferencesUseCase
import de.bravivan.impl.consents.domain.model.Consent
import de.bravivan.impl.consents.domain.util.TrackingPreferencesExtractor

class SaveUserConsentsUseCase(
    private val trackingPreferencesExtractor: TrackingPreferencesExtractor,
    private val saveTrackingPreferences: SaveTrackingPreferencesUseCase
) {
    private suspend fun saveTrackingConsents(consents: List<Consent>) {
        // The list goes to the extractor as given, with no check here for an empty list.
        val trackingConsents = trackingPreferencesExtractor.extractFrom(consents)
        saveTrackingPreferences(trackingConsents)
    }

    suspend operator fun invoke(consents: List<Consent>) {
        saveTrackingConsents(consents)
    }
}
