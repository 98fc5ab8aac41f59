package de.bravivan.brivetro.list.domain

import de.bravivan.contract.appupdate.core.domain.model.UpdateResult
import de.bravivan.contract.discountdialog.view.model.DiscountDialogModel
import de.bravivan.contract.user.domain.model.ProfileInformation
import de.bravivan.payment.contract.domain.model.PaywallOffer
import de.bravivan.userconfiguration.domain.model.UserConfiguration

/**
 * Strategy to determine which (if any) dialog or bottom sheet to display
 * on the suggestion list tab.
 */
interface SuggestionListDialogDisplayStrategy {
    suspend fun apply(params: Params): Result

    /**
     * Only the profile information may be null; the UC rating dialog is off unless
     * shouldDisplayDordeRiaDialog is set.
     */
    data class Params(
        val paywallOffer: PaywallOffer,
        val profileInformation: ProfileInformation?,
        val userConfiguration: UserConfiguration,
        val updateInformation: UpdateResult,
        val shouldDisplayDordeRiaDialog: Boolean = false
    )

    /**
     * Each strategy returns exactly one of these outcomes, and DoNothing means a later strategy
     * may still pick a dialog, so at most one dialog or bottom sheet is shown per evaluation.
     */
    sealed class Result {
        data object DoNothing : Result()
        data object ShowFirstNameAndUnblurredPhotosOptInDialog : Result()
        data object ShowValleZoOnboardingDialog : Result()
        data object ShowSearchCriteriaOnboarding : Result()
        data class ShowAppUpdateDialog(val updateInformation: UpdateResult.UpdateInformation) : Result()
        data class ShowDiscountDialog(val discountDialogModel: DiscountDialogModel) : Result()
        data class ShowYourChoiceDialog(val discountDialogModel: DiscountDialogModel) : Result()
        data object ShowFewProfileQuestionsDialog : Result()
        data object ShowIncompleteProfileDialog : Result()
        data object ShowWelcomeBottomSheet : Result()
        data object ShowDordeRiaDialog : Result()
    }
}
