/*
 * Contract for deleting one user photo by its id and returning a wrapped response.
 */
package de.bravivan.photoupload.domain.usecase

import photodeletion.DeleteUserPhotoResponse
import de.bravivan.core.models.Result

interface DeleteUserPhotoUseCase {
    suspend operator fun invoke(photoId: Int): Result<DeleteUserPhotoResponse>
}
