/*
 * Implements the actions contract by returning the repository's match profile action flow
 * directly, with no mapping.
 */
package de.bravivan.matchprofile.domain.usecase

import de.bravivan.matchprofile.domain.MatchProfileActionsRepository

class ObserveMatchProfileActionsUseCaseImpl(private val repository: MatchProfileActionsRepository) :
    ObserveMatchProfileActionsUseCase {
    override fun invoke() = repository.observeMatchProfileActions()
}
