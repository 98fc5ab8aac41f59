/*
 * Forwards a Like for a target user to the Counter repository's storeLike.
 */
package de.bravivan.messaging.base.domain.usecase

import app.scarcity.Counter
import de.bravivan.contract.messaging.base.domain.model.Like
import de.bravivan.contract.user.domain.GetUserChiffreUseCase

class StoreLikeUseCase(private val likesRepository: Counter, private val getUserId: GetUserChiffreUseCase){
    suspend operator fun invoke(targetUserId: String, like: Like) {
        // getUserId is called anew on every invocation, and its result goes first, ahead of
        // targetUserId.
        likesRepository.storeLike(getUserId(), targetUserId, like)
    }
}
