/*
 * Fires YOUR_CHOICE_VISITED_EVENT on the event engine, the same key IsYourChoiceVisitedUseCase
 * checks.
 */
package de.bravivan.paywall.yourchoice.domain.usecase

import eventengine.EventEngine

class SetYourChoiceVisitedUseCase(private val eventEngine: EventEngine) {
    suspend operator fun invoke() {
        eventEngine.fire(YOUR_CHOICE_VISITED_EVENT)
    }
}
