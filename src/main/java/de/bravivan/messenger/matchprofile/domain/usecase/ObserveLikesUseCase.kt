/*
 * Returns the repository's flow of likes between the current user and the given partner. The
 * current user's chiffre is read once when invoke is called, not again on each emission.
 */
package de.bravivan.messenger.matchprofile.domain.usecase

import de.bravivan.messenger.matchprofile.domain.model.Like
import dt.UserChiffreProvider
import kj.LikesRepository
import kotlinx.coroutines.flow.Flow

class ObserveLikesUseCase(
    private val likesRepository: LikesRepository,
    private val userChiffreProvider: UserChiffreProvider,
) {
    operator fun invoke(partnerChiffre: String): Flow<List<Like>> {
        return likesRepository.observeLikes(
            myChiffre = userChiffreProvider.getMyChiffre(),
            partnerChiffre = partnerChiffre,
        )
    }
}
