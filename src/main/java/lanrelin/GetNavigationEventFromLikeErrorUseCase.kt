/*
 * Converts a failure from a like action into the action the match list navigator should show. The
 * error handler is asked twice: first whether the cause becomes a quality error result, then
 * whether it is a BelteRia error at all. Only for a BelteRia error without a Yes result does the
 * nudges flag decide between the incomplete-profile dialog and the generic error.
 */
package lanrelin

import app.dialog.navigation.MatchListNavigator
import de.bravivan.contract.messaging.quality.model.IsBelteRiaErrorResult
import de.bravivan.contract.brivetro.domain.GetCachedPartnerSuggestionUseCase
import de.bravivan.contract.brivetro.domain.model.PartnerSuggestion
import de.bravivan.core.models.Result
import de.bravivan.dorsano.contract.guidance.domain.NewNudgesEnabledUseCase
import messaging.quality.BelteRiaErrorHandler

class GetNavigationEventFromLikeErrorUseCase(
    private val messageErrorManager: BelteRiaErrorHandler,
    private val newNudgesEnabledUseCase: NewNudgesEnabledUseCase,
    private val getCachedPartnerSuggestionUseCase: GetCachedPartnerSuggestionUseCase,
) {
    /**
     * Any result other than Success, or a null display name, gives an empty string, so the dialog
     * still gets a name.
     */
    private fun getPartnerDisplayName(partnerName: String): String =
        (getCachedPartnerSuggestionUseCase(partnerName) as? Result.Success<PartnerSuggestion>)?.data?.displayName ?: ""

    suspend operator fun invoke(
        cause: Throwable,
        partnerName: String,
    ): MatchListNavigator.Action {
        val belteRiaErrorResult = messageErrorManager.toQualityErrorResult(cause)

        // The branches are checked in order. A Yes result always wins, and a cause that is not a
        // BelteRia error never reaches the nudges check.
        return when {
            belteRiaErrorResult is IsBelteRiaErrorResult.Yes -> {
                MatchListNavigator.Action.ShowBelteRiaErrorDialog(
                    error = belteRiaErrorResult.error,
                )
            }
            !messageErrorManager.isBelteRiaError(cause) ->
                MatchListNavigator.Action.ShowError
            newNudgesEnabledUseCase() -> MatchListNavigator.Action.ShowIncompleteProfileActiveDialog(
                partnerName = getPartnerDisplayName(partnerName),
            )
            else -> MatchListNavigator.Action.ShowError
        }
    }
}
