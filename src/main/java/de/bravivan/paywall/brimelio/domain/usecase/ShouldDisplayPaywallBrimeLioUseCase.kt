/*
 * Decides, from a target and three flags, whether to display the layer or close the paywall.
 * Result has exactly two object outcomes, DisplayLayer and ClosePaywall.
 */
package de.bravivan.paywall.brimelio.domain.usecase

import de.bravivan.contract.paywall.model.PaywallProductTarget

interface ShouldDisplayPaywallBrimeLioUseCase {
    suspend operator fun invoke(
        target: PaywallProductTarget,
        wasShown: Boolean,
        isEligible: Boolean,
        isBlocked: Boolean,
    ): Result

    sealed interface Result {
        object DisplayLayer : Result
        object ClosePaywall : Result
    }
}
