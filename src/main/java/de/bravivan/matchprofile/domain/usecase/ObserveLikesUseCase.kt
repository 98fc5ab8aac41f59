/*
 * Returns a flow of likes between two chiffres: the first comes from GetUserChiffreUseCase, called
 * once per invoke, and the second is the partner chiffre passed in.
 */
package de.bravivan.matchprofile.domain.usecase

import de.bravivan.communication.likes.domain.model.Like
import de.bravivan.contract.user.domain.GetUserChiffreUseCase
import kotlinx.coroutines.flow.Flow
import likes.LikesRepository

internal class ObserveLikesUseCase(
    private val likesRepository: LikesRepository,
    private val getChiffre: GetUserChiffreUseCase
) {
    operator fun invoke(
        partnerChiffre: String
    ): Flow<List<Like>> = likesRepository.observeLikes(getChiffre(), partnerChiffre)
}
