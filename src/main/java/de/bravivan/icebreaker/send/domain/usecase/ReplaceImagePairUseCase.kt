/*
 * Hands the replacement of one image pair in a conversation for a user to the repository and
 * returns its Result as is.
 */
package de.bravivan.icebreaker.send.domain.usecase

import de.bravivan.core.models.Result
import de.bravivan.icebreaker.core.domain.IceBreakerRepository
import de.bravivan.icebreaker.core.domain.model.IcebreakerImagePair

class ReplaceImagePairUseCase(private val iceBreakerRepository: IceBreakerRepository) {

    suspend operator fun invoke(
        conversationId: String,
        userId: String,
        pair: IcebreakerImagePair
    ): Result<IcebreakerImagePair> {
        return iceBreakerRepository.replaceImagePair(conversationId, userId, pair)
    }
}
