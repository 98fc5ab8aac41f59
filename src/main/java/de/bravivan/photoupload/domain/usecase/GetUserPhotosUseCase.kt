/*
 * Fetches the user's photos in two ways: a listener called from a coroutine in a supplied scope,
 * or a suspend call returning Success or Error.
 */
package de.bravivan.photoupload.domain.usecase

import de.bravivan.photoupload.domain.model.Photo
import kotlinx.coroutines.CoroutineScope

interface GetUserPhotosUseCase {
    fun getUserPhotos(coroutineScope: CoroutineScope, listener: (List<Photo>) -> Unit)
    suspend operator fun invoke(): Result

    sealed class Result {
        data class Success(val photos: List<Photo>) : Result()
        object Error : Result()
    }
}
