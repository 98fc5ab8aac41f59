/*
 * Suspends while sending a like with its tracking data to a user, so it must be called from a
 * coroutine, and returns a SendLikeResult.
 */
package de.bravivan.contract.messaging.base.domain.usecase

import de.bravivan.contract.messaging.base.domain.model.Like
import de.bravivan.contract.messaging.base.domain.model.LikeTrackingData
import de.bravivan.contract.messaging.base.domain.model.SendLikeResult

interface SendLikeMessageUseCase {
    suspend operator fun invoke(
        userId: String,
        like: Like,
        trackingData: LikeTrackingData
    ): SendLikeResult
}
