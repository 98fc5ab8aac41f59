/*
 * Exposes loading of the background images, together with the selected one, as a single suspending
 * call that returns the repository's Result unchanged.
 */
package de.bravivan.messenger.photo.background.domain.usecase

import de.bravivan.core.models.Result
import de.bravivan.messenger.photo.background.domain.model.BackgroundImagesWithSelectedBackgroundImage
import de.bravivan.messenger.photo.background.domain.repository.BackgroundImageRepository

class GetBackgroundImagesUseCase(
    private val backgroundImageRepository: BackgroundImageRepository
) {
    suspend operator fun invoke(): Result<BackgroundImagesWithSelectedBackgroundImage>{
        return backgroundImageRepository.getBackgroundImages()
    }
}
