/*
 * Passes a MatchProfileAction from the contract interface straight to the actions repository.
 * invoke adds no checks, changes or threading of its own.
 */
package de.bravivan.matchprofile.domain.usecase

import de.bravivan.contract.matchprofile.domain.model.MatchProfileAction
import de.bravivan.contract.matchprofile.domain.usecase.PostMatchProfileActionUseCase
import de.bravivan.matchprofile.domain.MatchProfileActionsRepository

class PostMatchProfileActionUseCaseImpl(private val repository: MatchProfileActionsRepository) :
    PostMatchProfileActionUseCase {
    override fun invoke(matchProfileAction: MatchProfileAction) {
        repository.postMatchProfileAction(matchProfileAction)
    }
}
