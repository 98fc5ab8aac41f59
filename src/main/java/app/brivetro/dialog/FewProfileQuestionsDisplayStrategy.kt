package app.brivetro.dialog

import de.bravivan.dorsano.contract.guidance.domain.NewNudgesEnabledUseCase
import de.bravivan.dorsano.contract.guidance.domain.ShouldShowFewAboutMesDialogUseCase
import de.bravivan.brivetro.list.domain.SuggestionListDialogDisplayStrategy
import de.bravivan.brivetro.list.domain.SuggestionListDialogDisplayStrategy.Params
import de.bravivan.brivetro.list.domain.SuggestionListDialogDisplayStrategy.Result

/**
 * Asks the user to answer more profile questions when the profile has only a few of them.
 */
class FewProfileQuestionsDisplayStrategy(
    private val newNudgesEnabledUseCase: NewNudgesEnabledUseCase,
    private val shouldShowFewAboutMesDialogUseCase: ShouldShowFewAboutMesDialogUseCase,
) : SuggestionListDialogDisplayStrategy {

    override suspend fun apply(params: Params): Result = when {
        doesApply() -> Result.ShowFewProfileQuestionsDialog
        else -> Result.DoNothing
    }

    private suspend fun doesApply(): Boolean {
        return when {
            // Like the incomplete profile dialog, this nudge exists only with new nudges enabled.
            newNudgesEnabledUseCase.invoke() -> shouldShowFewAboutMesDialogUseCase.invoke()
            else -> false
        }
    }
}
