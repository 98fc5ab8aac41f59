/*
 * Forwards the suggestion button click event singleton to the injected tracker, so every call
 * sends the same object.
 */
package de.bravivan.dorsano.lifestyle.editstack.domain.usecase

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.dorsano.lifestyle.editstack.domain.tracking.OwnProfileLifestyleSuggestionButtonClickTrackingEvent

internal class TrackSuggestionButtonClickedUseCase(private val trackEvent: TrackEventUseCase) {
    operator fun invoke() {
        trackEvent(OwnProfileLifestyleSuggestionButtonClickTrackingEvent)
    }
}
