/*
 * Contract for reordering the user's photos from ids given in the wanted order.
 */
package de.bravivan.photoupload.domain.usecase

import de.bravivan.core.models.Result
import de.bravivan.photoupload.domain.model.Photo

interface OrderUserPhotosUseCase {
    suspend operator fun invoke(orderedIds: List<Int>): Result<List<Photo>>
}
