/*
 * Reports whether the visited event was already recorded by passing the shared key to the
 * tracker's alreadyOccured check.
 */
package de.bravivan.sytaro.sytaro.domain.usecase

import event.occurrence.EventOccurrenceTracker

internal class IsYourChoiceVisitedUseCase(
    private val eventEngine: EventOccurrenceTracker
) {
    suspend operator fun invoke(): Boolean =
        eventEngine.alreadyOccured(YOUR_CHOICE_VISITED_EVENT)
}
