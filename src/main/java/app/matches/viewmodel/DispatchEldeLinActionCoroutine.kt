/*
 * Turns the result of the elde-lin use case into UI effects for the matches list. The optional
 * translation id is resolved to text and passed, together with the reacted user key, into the use
 * case. The returned action then decides whether a confirmation message is shown, a navigation
 * event is sent, or both.
 */
package app.matches.viewmodel

import app.util.CommonUtils
import de.bravivan.brivetro.list.domain.EldeLinStrategy
import kotlinx.coroutines.delay

class DispatchEldeLinActionCoroutine(
    private val translationId: Int?,
    private val viewModel: MatchesListViewModelImpl,
    private val key: String,
) {
    suspend operator fun invoke() {
        // A null translationId skips the lookup, so the use case receives a null
        // confirmationMessage.
        val translation = translationId?.let { viewModel.getTranslator().getTranslation(it) }

        val nextAction = viewModel.getDetermineEldeLinActionUseCase().determine(
            reactedUserId = key,
            confirmationMessage = translation,
        )

        when (nextAction) {
            is EldeLinStrategy.EldeLinAction.ShowConfirmation -> {
                viewModel.showConfirmationMessage(nextAction.confirmationMessage)
            }

            is EldeLinStrategy.EldeLinAction.ShowConfirmationWithLayer -> {
                viewModel.showConfirmationMessage(nextAction.confirmationMessage)
                // The one-second pause lets the confirmation show before the layer's navigation
                // event is sent.
                delay(1_000)
                // trySend does not suspend; if the channel cannot take the event, its failure
                // result is ignored.
                viewModel.getNavigationChannel().trySend(
                    viewModel.getEldeLinLayerToNavigationEventMapper().map(nextAction.layer),
                )
            }

            is EldeLinStrategy.EldeLinAction.ShowLayer -> {
                viewModel.getNavigationChannel().trySend(
                    viewModel.getEldeLinLayerToNavigationEventMapper().map(nextAction.layer),
                )
            }

            is EldeLinStrategy.EldeLinAction.NoAction -> CommonUtils.noOp()
        }
    }
}
