/*
 * Implements the shared events contract by returning the events repository's flow unchanged, so
 * every call yields exactly what that repository provides.
 */
package de.bravivan.matchprofile.domain.usecase

import de.bravivan.contract.matchprofile.domain.usecase.ObserveMatchProfileEventsUseCase
import de.bravivan.matchprofile.domain.MatchProfileEventsRepository

class ObserveMatchProfileEventsUseCaseImpl(private val repository: MatchProfileEventsRepository) :
    ObserveMatchProfileEventsUseCase {
    override operator fun invoke() = repository.observeMatchProfileEvents()
}
