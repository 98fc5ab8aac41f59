/*
 * Declares a suspend, invokable use case that returns focus card content.
 */
package de.bravivan.photoupload.domain.usecase

import de.bravivan.photoupload.domain.model.PhotoUploadFocusCardContent

interface GetPhotoUploadFocusCardContentUseCase {
    suspend operator fun invoke(): PhotoUploadFocusCardContent
}
