/*
 * Loads the user's photos from PhotoUploadRepository and maps the core Result either to a plain
 * list or to this use case's own Result type.
 */
package de.bravivan.photoupload.domain.usecase

import de.bravivan.photoupload.domain.PhotoUploadRepository
import de.bravivan.photoupload.domain.model.Photo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GetUserPhotosUseCaseImpl(
    private val photoUploadRepository: PhotoUploadRepository
) : GetUserPhotosUseCase {

    /**
     * Launches in the given scope and passes the listener the photos on success, or an empty list
     * for any other result, so the listener cannot tell a failure from having no photos.
     */
    override fun getUserPhotos(coroutineScope: CoroutineScope, listener: (List<Photo>) -> Unit) {
        coroutineScope.launch {
            listener(
                when (val result = photoUploadRepository.getUserPhotos()) {
                    is de.bravivan.core.models.Result.Success -> result.data
                    else -> emptyList()
                }
            )
        }
    }

    /**
     * Suspends until the repository answers; any result other than Success becomes Error, and its
     * details are dropped.
     */
    override suspend fun invoke(): GetUserPhotosUseCase.Result =
        when (val result = photoUploadRepository.getUserPhotos()) {
            is de.bravivan.core.models.Result.Success -> GetUserPhotosUseCase.Result.Success(result.data)
            else -> GetUserPhotosUseCase.Result.Error
        }
}
