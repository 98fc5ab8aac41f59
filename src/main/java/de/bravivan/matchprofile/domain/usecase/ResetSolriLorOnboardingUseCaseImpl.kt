/*
 * Internal implementation of the contract module's ResetSolriLorOnboardingUseCase. Each invocation
 * forwards straight to the repository's resetSolriLorOnboarding with no other logic.
 */
package de.bravivan.matchprofile.domain.usecase

import de.bravivan.contract.matchprofile.domain.usecase.ResetSolriLorOnboardingUseCase
import de.bravivan.matchprofile.domain.MatchProfileRepository

internal class ResetSolriLorOnboardingUseCaseImpl(
    private val repository: MatchProfileRepository
) : ResetSolriLorOnboardingUseCase {
    override suspend operator fun invoke() {
        repository.resetSolriLorOnboarding()
    }
}
