/*
 * Suspending contract that returns one UserPhoto, or null instead.
 */
package de.bravivan.contract.usergallery.domain.usecase

import de.bravivan.contract.usergallery.domain.model.UserPhoto

interface GetApprovedUserPhotoUseCase {
    suspend operator fun invoke(): UserPhoto?
}
