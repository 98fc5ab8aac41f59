/*
 * Contract giving the likes for one chat partner as a Flow, so collectors can receive successive
 * lists instead of a single snapshot.
 */
package de.bravivan.contract.messaging.base.domain.usecase

import de.bravivan.contract.messaging.base.domain.model.Like
import kotlinx.coroutines.flow.Flow

interface ObserveLikesUseCase {
    operator fun invoke(chatPartnerId: String): Flow<List<Like>>
}
