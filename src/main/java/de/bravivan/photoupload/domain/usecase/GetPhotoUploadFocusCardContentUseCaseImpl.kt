/*
 * Implements the focus card use case by passing straight through to the repository's
 * getFocusCardContent, with no mapping, caching or error handling.
 */
package de.bravivan.photoupload.domain.usecase

import de.bravivan.photoupload.domain.PhotoUploadRepository
import de.bravivan.photoupload.domain.model.PhotoUploadFocusCardContent

class GetPhotoUploadFocusCardContentUseCaseImpl(
    private val photoUploadRepository: PhotoUploadRepository
) : GetPhotoUploadFocusCardContentUseCase {
    override suspend fun invoke(): PhotoUploadFocusCardContent = photoUploadRepository.getFocusCardContent()
}
