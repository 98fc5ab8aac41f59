/*
 * Passes the ordered ids unchanged to PhotoUploadRepository and returns its Result carrying a
 * photo list, with no checks or mapping added here.
 */
package de.bravivan.photoupload.domain.usecase

import de.bravivan.core.models.Result
import de.bravivan.photoupload.domain.PhotoUploadRepository
import de.bravivan.photoupload.domain.model.Photo

class OrderUserPhotosUseCaseImpl(
    private val photoUploadRepository: PhotoUploadRepository
) : OrderUserPhotosUseCase {
    override suspend fun invoke(orderedIds: List<Int>): Result<List<Photo>> =
        photoUploadRepository.orderUserPhotos(orderedIds)
}
