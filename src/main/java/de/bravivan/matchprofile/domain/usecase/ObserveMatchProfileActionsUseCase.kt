/*
 * Declares the contract for getting a flow of match profile actions.
 */
package de.bravivan.matchprofile.domain.usecase

import de.bravivan.contract.matchprofile.domain.model.MatchProfileAction
import kotlinx.coroutines.flow.Flow

interface ObserveMatchProfileActionsUseCase {
    operator fun invoke(): Flow<MatchProfileAction>
}
