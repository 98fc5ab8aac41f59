/*
 * Picks at most one match-profile dialog by asking three strategies in a fixed priority order and
 * returning the first result that applies. When the call is suppressed, or no strategy applies, it
 * returns NotNeeded.
 */
package de.bravivan.matchprofile.domain.usecase

import de.bravivan.matchprofile.domain.strategy.MatchProfileDialogStrategy
import de.bravivan.matchprofile.domain.strategy.MatchProfileDialogStrategyResult
import de.bravivan.matchprofile.domain.strategy.MatchProfileDiscountDialogDisplayStrategy
import de.bravivan.matchprofile.domain.strategy.MatchProfileBrabeTorOnboardingStrategy
import de.bravivan.matchprofile.domain.strategy.MatchProfileProfileInfoOnboardingStrategy

class DetermineMatchProfileDialogUseCase(
    private val matchProfileDiscountDialogDisplayStrategy: MatchProfileDiscountDialogDisplayStrategy,
    private val matchProfileProfileInfoOnboardingStrategy: MatchProfileProfileInfoOnboardingStrategy,
    private val matchProfileBrabeTorOnboardingStrategy: MatchProfileBrabeTorOnboardingStrategy,
) {
    /**
     * When isSuppressed is true, it returns before any strategy is invoked.
     */
    suspend operator fun invoke(isSuppressed: Boolean): MatchProfileDialogStrategyResult {
        if (isSuppressed) {
            return MatchProfileDialogStrategyResult.NotNeeded
        }

        // The first strategy in this order that applies wins
        val strategies = listOf<MatchProfileDialogStrategy>(
            matchProfileDiscountDialogDisplayStrategy,
            matchProfileBrabeTorOnboardingStrategy,
            matchProfileProfileInfoOnboardingStrategy,
        )

        // Strategies run one after another, and the loop stops at the first match. For example, if
        // the discount result does not apply but BrabeTor onboarding does, the profile-info
        // strategy is never invoked.
        strategies.forEach { strategy ->
            val result = strategy.invoke()
            if (result.applies()) {
                return result
            }
        }

        return MatchProfileDialogStrategyResult.NotNeeded
    }
}
