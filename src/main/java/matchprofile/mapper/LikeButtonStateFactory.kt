/*
 * Contract for turning an optional like, the likeable and loading flags and the contact state into
 * a LikeButtonState.
 */
package matchprofile.mapper

import de.bravivan.contract.matchprofile.domain.model.ContactState
import de.bravivan.contract.messaging.base.domain.model.Like
import de.bravivan.contract.messaging.base.view.model.LikeButtonState

interface LikeButtonStateFactory {
    fun create(like: Like?, isLikeAble: Boolean, isLoading: Boolean, contactState: ContactState): LikeButtonState
}
