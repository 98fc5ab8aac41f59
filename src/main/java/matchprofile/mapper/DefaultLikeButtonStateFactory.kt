/*
 * Chooses a LikeButtonState from the like, loading and contact data. The heart icon is requested
 * only when the contact state is not INCOMING.
 */
package matchprofile.mapper

import de.bravivan.contract.matchprofile.domain.model.ContactState
import de.bravivan.contract.messaging.base.domain.model.Like
import de.bravivan.contract.messaging.base.view.model.LikeButtonState

internal class DefaultLikeButtonStateFactory : LikeButtonStateFactory {
    
    private val ContactState.isNotIncoming get() = this != ContactState.INCOMING
    
    /**
     * Order matters: loading wins over an existing like, so a liked item that is loading shows
     * Loading. A null like with isLikeAble false yields NoLikeAllowed.
     */
    override fun create(like: Like?, isLikeAble: Boolean, isLoading: Boolean, contactState: ContactState) = when {
        isLoading -> LikeButtonState.Loading(hasHeartIcon = contactState.isNotIncoming)
        like != null -> LikeButtonState.Liked
        !isLikeAble -> LikeButtonState.NoLikeAllowed
        else -> LikeButtonState.Likeable(hasHeartIcon = contactState.isNotIncoming)
    }
}
