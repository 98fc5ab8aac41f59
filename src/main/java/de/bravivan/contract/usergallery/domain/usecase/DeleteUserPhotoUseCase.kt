/*
 * Contract for deleting one photo by its id, returning a Result.
 */
package de.bravivan.contract.usergallery.domain.usecase

import de.bravivan.core.models.Result

interface DeleteUserPhotoUseCase {
    suspend operator fun invoke(photoId: Int): Result<Unit>
}
