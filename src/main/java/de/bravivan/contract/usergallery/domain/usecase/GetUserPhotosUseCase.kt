/*
 * Suspending contract that loads a list of UserPhoto wrapped in a Result.
 */
package de.bravivan.contract.usergallery.domain.usecase

import de.bravivan.contract.usergallery.domain.model.UserPhoto
import de.bravivan.core.models.Result

interface GetUserPhotosUseCase {
    suspend operator fun invoke(): Result<List<UserPhoto>>
}
