/*
 * Passes the photo id to the repository's delete call and returns its Result unchanged, without
 * adding any checks or mapping.
 */
package de.bravivan.usergallery.domain.usecase

import de.bravivan.contract.usergallery.domain.usecase.DeleteUserPhotoUseCase
import de.bravivan.core.models.Result
import de.bravivan.usergallery.domain.UserGalleryRepository

class DeleteUserPhotoUseCaseImpl(private val repository: UserGalleryRepository) : DeleteUserPhotoUseCase {
    override suspend fun invoke(photoId: Int): Result<Unit> = repository.deleteUserPhoto(photoId)
}
