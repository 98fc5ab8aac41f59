/*
 * Saves the chosen background image by name through the repository and passes its Result back to
 * the caller unchanged.
 */
package de.bravivan.messenger.photo.background.domain.usecase

import de.bravivan.core.models.Result
import de.bravivan.messenger.photo.background.domain.repository.BackgroundImageRepository

class SetBackgroundImageUseCase(
    private val backgroundImageRepository: BackgroundImageRepository
) {
    suspend operator fun invoke(imageName: String): Result<Unit>{
        return backgroundImageRepository.setBackgroundImage(imageName)
    }
}
