/*
 * Suspending contract that loads categorized background images with the current selection and
 * selects one by name, with both outcomes wrapped in Result.
 */
package de.bravivan.messenger.photo.background.domain.repository

import de.bravivan.core.models.Result
import de.bravivan.messenger.photo.background.domain.model.BackgroundImagesWithSelectedBackgroundImage

interface BackgroundImageRepository {
    suspend fun getBackgroundImages(): Result<BackgroundImagesWithSelectedBackgroundImage>
    suspend fun setBackgroundImage(imageName: String): Result<Unit>
}
