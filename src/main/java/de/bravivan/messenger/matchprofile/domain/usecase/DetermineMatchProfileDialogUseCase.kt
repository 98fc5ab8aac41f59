/*
 * Chooses at most one dialog for the match profile. It asks three strategies in a fixed order and
 * returns the first result that is not NotNeeded. Each strategy reads its own sources: the
 * discount service, the event engine, or the profile repository.
 */
package de.bravivan.messenger.matchprofile.domain.usecase

import de.bravivan.messenger.matchprofile.domain.strategy.MatchProfileCommunicationOnboardingStrategy
import de.bravivan.messenger.matchprofile.domain.strategy.MatchProfileDialogStrategy
import de.bravivan.messenger.matchprofile.domain.strategy.MatchProfileDiscountDialogDisplayStrategy
import de.bravivan.messenger.matchprofile.domain.strategy.MatchProfileProfileInfoOnboardingStrategy

import de.bravivan.contract.discountdialog.view.model.DiscountDialogModel

class DetermineMatchProfileDialogUseCase(
    private val matchProfileDiscountDialogDisplayStrategy: MatchProfileDiscountDialogDisplayStrategy,
    private val matchProfileCommunicationOnboardingStrategy: MatchProfileCommunicationOnboardingStrategy,
    private val matchProfileProfileInfoOnboardingStrategy: MatchProfileProfileInfoOnboardingStrategy
) {
    /**
     * Strategies run one after another. Once one applies, the later ones are never invoked, so
     * their reads only happen when every earlier strategy returned NotNeeded.
     */
    suspend operator fun invoke(): MatchProfileDialogStrategyResult {

        // Strategies are asked in this order; the first result that applies wins.
        val strategies = listOf<MatchProfileDialogStrategy>(
            matchProfileDiscountDialogDisplayStrategy,
            matchProfileCommunicationOnboardingStrategy,
            matchProfileProfileInfoOnboardingStrategy
        )

        // Example: the discount check returns NotNeeded and the communication event count is 3.
        // The loop then returns CommunicationOnboarding without consulting the profile info
        // strategy.
        for (strategy in strategies) {
            val result = strategy.invoke()
            if (result.applies()) {
                return result
            }
        }

        // Reached only when all three strategies returned NotNeeded.
        return MatchProfileDialogStrategyResult.NotNeeded
    }

    sealed class MatchProfileDialogStrategyResult {
        data class DiscountDialog(val discountDialogModel: DiscountDialogModel) : MatchProfileDialogStrategyResult()
        object CommunicationOnboarding : MatchProfileDialogStrategyResult()
        object NoPictureOnboarding : MatchProfileDialogStrategyResult()
        object IncompleteProfileOnboarding : MatchProfileDialogStrategyResult()
        object NotNeeded : MatchProfileDialogStrategyResult()

        /**
         * Compares against the NotNeeded singleton, so every other case applies, including each
         * DiscountDialog instance.
         */
        fun applies() = this != NotNeeded
    }
}
