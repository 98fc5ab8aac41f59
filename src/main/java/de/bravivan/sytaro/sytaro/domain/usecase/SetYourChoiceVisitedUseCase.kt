/*
 * Records the visit by firing the shared visited key, which the matching check use case later
 * queries.
 */
package de.bravivan.sytaro.sytaro.domain.usecase

import event.occurrence.EventOccurrenceTracker

internal class SetYourChoiceVisitedUseCase(
    private val eventEngine: EventOccurrenceTracker
) {
    suspend operator fun invoke() {
        eventEngine.fire(YOUR_CHOICE_VISITED_EVENT)
    }
}
