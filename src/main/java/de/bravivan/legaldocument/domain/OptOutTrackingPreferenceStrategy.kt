/*
 * Turns a checked-changed event into a saved tracking preference. The event's checked flag goes
 * through the converter, and the result is passed to the save use case together with false.
 */
package de.bravivan.legaldocument.domain

import de.bravivan.contract.tracking.core.domain.model.TrackingPreferences
import de.bravivan.contract.tracking.privacysettings.domain.SaveTrackingPreferencesUseCase
import de.bravivan.legaldocument.domain.model.TrackingInteractionEvent

class OptOutTrackingPreferenceStrategy(
    private val optOutTrackingConfigConverter: OptOutTrackingConfigConverter,
    private val saveTrackingPreferencesUseCase: SaveTrackingPreferencesUseCase
) {
    private fun determineOppositeOfCurrentTrackingPreferences(
        event: TrackingInteractionEvent.CheckedChangedEvent
    ): TrackingPreferences {
        // Passes event.checked through directly, so checked true saves AllTrackingEnabled and
        // false saves AllTrackingDisabled.
        return optOutTrackingConfigConverter.mapBinaryPreferenceToTrackingPreferences(event.checked)
    }

    /**
     * Suspends until the use case returns, so it must be called from a coroutine.
     */
    suspend fun handleTrackingCheckedEvent(event: TrackingInteractionEvent.CheckedChangedEvent) {
        saveTrackingPreferencesUseCase(
            determineOppositeOfCurrentTrackingPreferences(event),
            false
        )
    }
}
