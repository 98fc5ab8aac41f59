/*
 * Forwards the suggestion button screen-view event singleton to the injected tracker on each call.
 */
package de.bravivan.dorsano.lifestyle.editstack.domain.usecase

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.dorsano.lifestyle.editstack.domain.tracking.OwnProfileLifestyleSuggestionButtonViewTrackingEvent

internal class TrackSuggestionButtonViewedUseCase(private val trackEvent: TrackEventUseCase) {
    operator fun invoke() {
        trackEvent(OwnProfileLifestyleSuggestionButtonViewTrackingEvent)
    }
}
