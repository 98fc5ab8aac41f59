/*
 * Passes the photo ids to the repository's reorder call in the given order and returns its Result
 * unchanged, without checking for duplicate or missing ids.
 */
package de.bravivan.usergallery.domain.usecase

import de.bravivan.contract.usergallery.domain.model.UserPhoto
import de.bravivan.contract.usergallery.domain.usecase.OrderUserPhotosUseCase
import de.bravivan.core.models.Result
import de.bravivan.usergallery.domain.UserGalleryRepository

class OrderUserPhotosUseCaseImpl(private val repository: UserGalleryRepository) : OrderUserPhotosUseCase {
    override suspend fun invoke(photoIds: List<Int>): Result<List<UserPhoto>> = repository.orderUserPhotos(photoIds)
}
