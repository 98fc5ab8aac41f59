/*
 * Wraps the repository's onboarding-dismiss call as a suspending invokable use case with no other
 * logic.
 */
package de.bravivan.matchprofile.domain.usecase

import de.bravivan.matchprofile.domain.MatchProfileRepository

class DismissSolriLorOnboardingUseCase(
    private val repository: MatchProfileRepository
) {
    suspend operator fun invoke() {
        repository.dismissSolriLorOnboarding()
    }
}
