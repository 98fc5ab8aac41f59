/*
 * Common contract for the match profile dialog checks: each one is a suspending call that returns
 * a single MatchProfileDialogStrategyResult.
 */
package de.bravivan.messenger.matchprofile.domain.strategy

import de.bravivan.messenger.matchprofile.domain.usecase.DetermineMatchProfileDialogUseCase.MatchProfileDialogStrategyResult

interface MatchProfileDialogStrategy {
    suspend operator fun invoke(): MatchProfileDialogStrategyResult
}
