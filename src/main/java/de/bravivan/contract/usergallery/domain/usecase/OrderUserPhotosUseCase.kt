/*
 * Contract that takes a list of photo ids and returns the photo list in a Result.
 */
package de.bravivan.contract.usergallery.domain.usecase

import de.bravivan.contract.usergallery.domain.model.UserPhoto
import de.bravivan.core.models.Result

interface OrderUserPhotosUseCase {
    suspend operator fun invoke(photoIds: List<Int>): Result<List<UserPhoto>>
}
