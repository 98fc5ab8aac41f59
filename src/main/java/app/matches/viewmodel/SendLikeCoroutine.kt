/*
 * Sends a like for one user while keeping sends from overlapping. The fetching flag is claimed
 * atomically, the recipient's deck state is set to true and the send use case runs. Its result
 * then goes to the error handler or the success handler.
 */
package app.matches.viewmodel

import de.bravivan.contract.messaging.base.domain.model.SendLikeResult
import de.bravivan.brivetro.list.view.model.LikeRequest

class SendLikeCoroutine(
    private val request: LikeRequest,
    private val viewModel: MatchesListViewModelImpl,
) {
    suspend operator fun invoke() {
        val like = request.like

        // A call that finds the flag taken returns before try, so it neither sends nor clears the
        // flag of the call holding it.
        if (!viewModel.getFetchingMatchesFlag().compareAndSet(false, true)) return
        try {

        viewModel.updateDeckFavoriteStateAtomicStatic(request.userId, true)

        when (
            val likeResultFlow = viewModel.getSendLikeMessageUseCase()(
                recipientUserId = request.userId,
                like = like,
                bannerHint = request.trackingData,
            )
        ) {
            is SendLikeResult.Error -> viewModel.onSendLikeErrorStatic(likeResultFlow, request.userId)
            is SendLikeResult.Success -> viewModel.handleLikeSuccessStatic(likeResultFlow, request)
        }
        } finally {
            // Cleared even if the send or a handler throws, so later likes are not blocked.
            viewModel.getFetchingMatchesFlag().set(false)
        }
    }
}
