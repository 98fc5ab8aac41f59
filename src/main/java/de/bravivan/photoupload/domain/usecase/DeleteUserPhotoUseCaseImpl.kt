/*
 * Deletes a photo by passing the id unchanged to PhotoUploadRepository and returning its Result as
 * is, with no validation, mapping or error handling.
 */
package de.bravivan.photoupload.domain.usecase

import photodeletion.DeleteUserPhotoResponse
import de.bravivan.core.models.Result
import de.bravivan.photoupload.domain.PhotoUploadRepository

class DeleteUserPhotoUseCaseImpl(
    private val photoUploadRepository: PhotoUploadRepository
) : DeleteUserPhotoUseCase {

    override suspend fun invoke(photoId: Int): Result<DeleteUserPhotoResponse> =
        photoUploadRepository.deleteUserPhoto(photoId)
}
