/*
 * Stores a like keyed by the current user's chiffre and the partner's chiffre, fetching the user's
 * chiffre again on every call.
 */
package de.bravivan.communication.likes.domain.usecase

import de.bravivan.communication.likes.domain.model.Like
import de.bravivan.contract.user.domain.GetUserChiffreUseCase
import repository.LikesRepository

/**
 * Ensures a successfully sent like is stored.
 */
class StoreLikeUseCase(
    private val likesRepository: LikesRepository,
    private val getChiffre: GetUserChiffreUseCase
) {
    operator fun invoke(partnerChiffre: String, like: Like) {
        likesRepository.storeLike(getChiffre(), partnerChiffre, like)
    }
}
