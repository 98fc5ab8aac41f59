/*
 * Saves a like under the current user's chiffre and the partner's chiffre.
 * LikeProfileElementUseCase calls it only after a like message was sent successfully.
 */
package de.bravivan.messenger.matchprofile.domain.usecase

import de.bravivan.messenger.matchprofile.domain.model.Like
import dt.UserChiffreProvider
import kj.LikesRepository

class StoreLikeUseCase(
    private val likesRepository: LikesRepository,
    private val userChiffreProvider: UserChiffreProvider,
) {
    operator fun invoke(partnerChiffre: String, like: Like) {
        likesRepository.storeLike(
            myChiffre = userChiffreProvider.getMyChiffre(),
            partnerChiffre = partnerChiffre,
            like = like,
        )
    }
}
