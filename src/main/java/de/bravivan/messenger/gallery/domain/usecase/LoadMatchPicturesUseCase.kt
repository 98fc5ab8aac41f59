/*
 * Loads a match's gallery pictures by chiffre. The repository's Result is passed through
 * unchanged, so errors reach the caller as they are.
 */
package de.bravivan.messenger.gallery.domain.usecase

import de.bravivan.core.models.Result
import de.bravivan.messenger.gallery.domain.model.MatchPicture
import uh.PictureUrlsRepository

class LoadMatchPicturesUseCase(
    private val pictureUrlsRepository: PictureUrlsRepository
) {
    suspend operator fun invoke(matchChiffre: String): Result<List<MatchPicture>> =
        pictureUrlsRepository.loadPictureUrls(matchChiffre)
}
