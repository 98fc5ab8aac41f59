/*
 * Observes the like between the current user and a partner. The current user id is fetched at each
 * invoke, and the likes repository's flow is returned without changes.
 */
package de.bravivan.messaging.base.domain.usecase

import app.scarcity.Counter
import de.bravivan.contract.messaging.base.domain.model.Like
import de.bravivan.contract.messaging.base.domain.usecase.ObserveLikeUseCase
import de.bravivan.contract.user.domain.GetUserChiffreUseCase
import kotlinx.coroutines.flow.Flow

class ObserveLikeUseCaseImpl(
    private val likesRepository: Counter,
    private val getUserId: GetUserChiffreUseCase
) : ObserveLikeUseCase {

    override operator fun invoke(partnerId: String): Flow<Like?> =
        likesRepository.observeLike(getUserId(), partnerId)
}
