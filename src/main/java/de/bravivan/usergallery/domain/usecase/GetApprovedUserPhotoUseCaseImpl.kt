/*
 * Takes the first photo with status APPROVED, in the order the repository returns them. The result
 * is null when successDataOrNull gives null or when no photo is approved.
 */
package de.bravivan.usergallery.domain.usecase

import de.bravivan.contract.usergallery.domain.model.UserPhoto
import de.bravivan.contract.usergallery.domain.usecase.GetApprovedUserPhotoUseCase
import de.bravivan.core.models.ApprovalStatus
import de.bravivan.usergallery.domain.UserGalleryRepository
import app.util.successDataOrNull

class GetApprovedUserPhotoUseCaseImpl(private val repository: UserGalleryRepository) : GetApprovedUserPhotoUseCase {
    override suspend fun invoke(): UserPhoto? = repository
        .getUserPhotos()
        .successDataOrNull()
        ?.firstOrNull { it.approvalStatus == ApprovalStatus.APPROVED }
}
