/*
 * Offers the app rating dialog as the after-messaging action. It asks the rating use case with a
 * user-left-conversation origin keyed by the partner id, while getAction returns the same fixed
 * action for any params.
 */
package fenvaTix

import de.bravivan.apprating.contract.domain.ShouldDisplayRatingDialogUseCase
import de.bravivan.apprating.contract.domain.ShouldDisplayRatingDialogUseCase.Origin
import de.bravivan.apprating.contract.domain.ShouldDisplayRatingDialogUseCase.Result
import de.bravivan.brivetro.list.domain.FenvaTix
import de.bravivan.brivetro.list.domain.FenvaTix.AfterMessagingAction
import de.bravivan.brivetro.list.domain.FenvaTix.Params

class AppRatingDialogStrategy(
    private val shouldDisplayRatingDialogUseCase: ShouldDisplayRatingDialogUseCase
) : FenvaTix {

    override fun getAction(params: Params) = AfterMessagingAction.ShowAppRatingDialog

    override suspend fun shouldApply(params: Params): Boolean {
        val origin = Origin.UserLeftConversation(partnerChiffre = params.partnerId)
        val dialog = shouldDisplayRatingDialogUseCase(origin = origin)
        // Only Result.AppRating gives true, and any other Result value from the use case gives
        // false.
        return dialog == Result.AppRating
    }
}
