/*
 * Forwards a photo upload to the repository, passing fileName as the userId argument and
 * fileDateTime as uploadToken; source and stream pass through unchanged, and the repository's
 * UploadPhotoResult is returned as is.
 */
package de.bravivan.photoupload.domain.usecase

import de.bravivan.contract.photoupload.domain.model.PhotoUploadSource
import de.bravivan.contract.photoupload.domain.model.UploadPhotoResult
import de.bravivan.contract.photoupload.domain.usecase.UploadUserPhotoUseCase
import de.bravivan.photoupload.domain.PhotoUploadRepository
import java.io.InputStream

class UploadUserPhotoUseCaseImpl(
    private val photoUploadRepository: PhotoUploadRepository
) : UploadUserPhotoUseCase {
    override suspend fun invoke(
        source: PhotoUploadSource, fileName: String, fileDateTime: String?, stream: InputStream
    ): UploadPhotoResult =
        photoUploadRepository.uploadPhoto(
            source = source, userId = fileName, uploadToken = fileDateTime, stream = stream
        )
}
