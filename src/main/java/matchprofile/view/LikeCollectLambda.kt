/*
 * Maps each observed like into the view model's like state: a like becomes Liked and null becomes
 * NothingLiked.
 */
package matchprofile.view

import de.bravivan.contract.messaging.base.domain.model.Like
import de.bravivan.matchprofile.view.model.MatchProfileLikeState

internal class LikeCollectLambda(private val viewModel: MatchProfileViewModelImpl) {
    suspend operator fun invoke(like: Like?) {
        viewModel.likeStateFlow.value = if (like != null) MatchProfileLikeState.Liked(like) else MatchProfileLikeState.NothingLiked
    }
}
