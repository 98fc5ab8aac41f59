package app.discount

import de.bravivan.contract.discountdialog.view.model.DiscountDialogModel
import de.bravivan.payment.contract.domain.model.PaywallOffer

/**
 * Decides what onboarding shows next for the paywall offer it is given: nothing, or the discount
 * dialog.
 */
interface DisplayStrategy {

    /**
     * Suspends, so a strategy may fetch or wait before it decides. Each call yields exactly one
     * target.
     */
    suspend fun apply(input: Input): OnboardingNavigationTarget

    /**
     * What a strategy decides from.
     */
    sealed interface Input {
        val paywallOffer: PaywallOffer
    }

    /**
     * The offer fetched for the paywall the user is heading to.
     */
    data class PaywallOfferDestination(override val paywallOffer: PaywallOffer) : Input

    /**
     * The result of a strategy. [Continue] is the kind of [DoNothing] onboarding goes on with, and
     * [DiscountDialog] the kind of [ShowPremiumDialog] that shows the discount dialog model.
     */
    sealed interface OnboardingNavigationTarget {

        /**
         * Sealed, so a when over targets is exhaustive. New kinds must live in this package and
         * module.
         */
        sealed interface DoNothing : OnboardingNavigationTarget

        sealed interface ShowPremiumDialog : OnboardingNavigationTarget {
            val productTarget: DiscountDialogModel
        }

        data object Continue : DoNothing

        data class DiscountDialog(val discountDialogModel: DiscountDialogModel) : ShowPremiumDialog {
            /**
             * Mirrors discountDialogModel so that callers can read the model through
             * ShowPremiumDialog alone.
             */
            override val productTarget: DiscountDialogModel
                get() = discountDialogModel
        }
    }
}
