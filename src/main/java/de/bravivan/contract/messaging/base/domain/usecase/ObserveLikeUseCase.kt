/*
 * Streams the like for a user as a flow whose values may be null.
 */
package de.bravivan.contract.messaging.base.domain.usecase

import de.bravivan.contract.messaging.base.domain.model.Like
import kotlinx.coroutines.flow.Flow

interface ObserveLikeUseCase {
    operator fun invoke(userId: String): Flow<Like?>
}
