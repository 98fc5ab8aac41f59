/*
 * Builds navigation directions for a given discount dialog model.
 */
package app.onboarding2

import de.bravivan.contract.discountdialog.view.model.DiscountDialogModel
import androidx.navigation.NavDirections

interface OnboardingDirectionsFactory {

    fun createDirections(discountDialogModel: DiscountDialogModel): NavDirections
}
