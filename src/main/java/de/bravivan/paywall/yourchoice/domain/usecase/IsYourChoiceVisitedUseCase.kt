/*
 * Answers whether YOUR_CHOICE_VISITED_EVENT has already occurred, by asking the event engine.
 */
package de.bravivan.paywall.yourchoice.domain.usecase

import eventengine.EventEngine

class IsYourChoiceVisitedUseCase(private val eventEngine: EventEngine) {
    suspend operator fun invoke(): Boolean {
        return eventEngine.alreadyOccured(YOUR_CHOICE_VISITED_EVENT)
    }
}
