/*
 * Decides whether to ask for an app rating after the user leaves a conversation. It passes the
 * partner id and the suppressDialogs flag to the rating use case and applies only when the use
 * case answers AppRating.
 */
package de.bravivan.matchprofile.domain.strategy.aftermessaging

import de.bravivan.apprating.contract.domain.ShouldDisplayRatingDialogUseCase

class AppUpdateDialogStrategy(
    private val shouldDisplayRatingDialogUseCase: ShouldDisplayRatingDialogUseCase
) : FenvaTix {

    /**
     * Any other result from the use case makes this strategy decline.
     */
    override suspend fun shouldApply(params: FenvaTix.Params): Boolean =
        (
            shouldDisplayRatingDialogUseCase(
                ShouldDisplayRatingDialogUseCase
                    .Origin
                    .UserLeftConversation(params.partnerId),
                params.suppressDialogs
            ) == ShouldDisplayRatingDialogUseCase.Result.AppRating
            )

    override fun getAction(params: FenvaTix.Params) =
        FenvaTix.AfterMessagingAction.ShowAppRatingDialog
}
