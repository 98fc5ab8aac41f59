/*
 * Implements PostMatchProfileEventUseCase by passing each event unchanged to the events
 * repository. invoke returns nothing.
 */
package de.bravivan.matchprofile.domain.usecase

import de.bravivan.contract.matchprofile.domain.model.MatchProfileEvent
import de.bravivan.matchprofile.domain.MatchProfileEventsRepository

class PostMatchProfileEventUseCaseImpl(private val repository: MatchProfileEventsRepository) :
    PostMatchProfileEventUseCase {
    override fun invoke(matchProfileEvent: MatchProfileEvent) {
        repository.postMatchProfileEvent(matchProfileEvent)
    }
}
