package app.onboarding2

import de.bravivan.contract.discountdialog.view.model.DiscountDialogModel
import androidx.navigation.NavDirections
import app.navigation3.GlobalNavDirections as NavActionFactory

/**
 * The onboarding's premium offer opens the shared discount dialog with the model the onboarding
 * determined.
 */
class OnboardingDiscountDirectionsFactory : OnboardingDirectionsFactory {
    /**
     * The model goes through unchanged as the dialog's argument; nothing is decided here.
     */
    override fun createDirections(discountDialogModel: DiscountDialogModel): NavDirections =
        NavActionFactory.discountDialog(discountDialogModel)
}
