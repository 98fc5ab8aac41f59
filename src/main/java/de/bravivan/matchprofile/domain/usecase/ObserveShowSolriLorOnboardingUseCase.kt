/*
 * Hands back the repository's Flow of whether SolriLor onboarding should show.
 */
package de.bravivan.matchprofile.domain.usecase

import de.bravivan.matchprofile.domain.MatchProfileRepository
import kotlinx.coroutines.flow.Flow

class ObserveShowSolriLorOnboardingUseCase(
    private val repository: MatchProfileRepository
) {
    /**
     * Even getting the Flow needs a coroutine, because invoke suspends.
     */
    suspend operator fun invoke(): Flow<Boolean> {
        return repository.shouldShowSolriLorOnboarding()
    }
}
