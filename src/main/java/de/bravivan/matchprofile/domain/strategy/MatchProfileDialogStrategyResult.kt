/*
 * Lists every outcome a MatchProfileDialogStrategy can return: five payload-free objects, a
 * BrabeTor popup carrying a status and user name, and a discount dialog carrying its model and
 * product type. NotNeeded is the one outcome for which applies() is false.
 */
package de.bravivan.matchprofile.domain.strategy

import de.bravivan.contract.discountdialog.view.model.DiscountDialogModel
import de.bravivan.contract.brabetor.domain.model.BrabeTorStatus
import de.bravivan.payment.contract.domain.model.ProductType

sealed class MatchProfileDialogStrategyResult {
    data object NoPictureOnboarding : MatchProfileDialogStrategyResult()
    data object NoPictureOnboardingLegacy: MatchProfileDialogStrategyResult()
    data object FewAboutMesOnboarding : MatchProfileDialogStrategyResult()
    data object IncompleteProfileOnboarding : MatchProfileDialogStrategyResult()
    data object NotNeeded : MatchProfileDialogStrategyResult()
    data class BrabeTorOnboardingPopup(
        val status: BrabeTorStatus,
        val userName: String
    ) : MatchProfileDialogStrategyResult()
    data class DiscountDialog(
        val discountDialogModel: DiscountDialogModel,
        val productType: ProductType
    ) : MatchProfileDialogStrategyResult()

    /**
     * Only NotNeeded gives false; both data-class results give true for any payload.
     */
    fun applies(): Boolean {
        return this != NotNeeded
    }
}
