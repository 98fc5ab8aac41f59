/*
 * Chooses where onboarding goes after registration, based on whether the discount dialog should
 * show for the current paywall offer. The handler decides if a dialog is needed. Even when it is,
 * the dialog is only chosen for premium products.
 */
package app.discount

import de.bravivan.contract.discountdialog.view.model.Destination
import de.bravivan.contract.discountdialog.view.model.DiscountDialogModel
import de.bravivan.payment.contract.domain.model.ProductType
import discountdialog.flow.DiscountDialogHandler

class DiscountDialogDisplayStrategy constructor(
    private val discountDialogService: DiscountDialogHandler
) : DisplayStrategy{

    override suspend fun apply(input: DisplayStrategy.Input): DisplayStrategy.OnboardingNavigationTarget {
        val destination = Destination.REGISTRATION_FEATURED_PROFILES
        // The destination is always the registration featured profiles screen, so only the offer
        // varies between calls.
        return when(val action = discountDialogService.performForOffer(destination, input.paywallOffer)) {
            DiscountDialogHandler.DiscountDialogAction.NotNecessary -> DisplayStrategy.OnboardingNavigationTarget.Continue
            is DiscountDialogHandler.DiscountDialogAction.Necessary ->
                toDisplayState(action.discountDialogModel, action.productType)
        }
    }

    private fun toDisplayState(model: DiscountDialogModel, type: ProductType) : DisplayStrategy.OnboardingNavigationTarget {
        // Only PREMIUM opens the dialog with its model. Any other product type continues even
        // though the handler answered Necessary.
        return if (type == ProductType.PREMIUM) {
            DisplayStrategy.OnboardingNavigationTarget.DiscountDialog(model)
        } else DisplayStrategy.OnboardingNavigationTarget.Continue
    }
}
