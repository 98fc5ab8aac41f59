/*
 * Callable contract that takes a MatchProfileAction, returns nothing and does not suspend.
 */
package de.bravivan.contract.matchprofile.domain.usecase

import de.bravivan.contract.matchprofile.domain.model.MatchProfileAction

interface PostMatchProfileActionUseCase {
    operator fun invoke(action: MatchProfileAction)
}
