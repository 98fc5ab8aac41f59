/*
 * Returns the repository's photo list Result as it is, so callers get exactly the repository's
 * success or failure, with no filtering here.
 */
package de.bravivan.usergallery.domain.usecase

import de.bravivan.contract.usergallery.domain.model.UserPhoto
import de.bravivan.contract.usergallery.domain.usecase.GetUserPhotosUseCase
import de.bravivan.core.models.Result
import de.bravivan.usergallery.domain.UserGalleryRepository

class GetUserPhotosUseCaseImpl(private val repository: UserGalleryRepository) : GetUserPhotosUseCase {
    override suspend fun invoke(): Result<List<UserPhoto>> = repository.getUserPhotos()
}
