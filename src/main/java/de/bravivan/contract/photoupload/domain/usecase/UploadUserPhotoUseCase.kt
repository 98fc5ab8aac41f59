package de.bravivan.contract.photoupload.domain.usecase

import de.bravivan.contract.photoupload.domain.model.PhotoUploadSource
import de.bravivan.contract.photoupload.domain.model.UploadPhotoResult
import java.io.InputStream

fun interface UploadUserPhotoUseCase {
    /**
     * The fileDateTime may be null; the stream is read during the upload, and failure comes back as
     * UploadPhotoResult.Error, not thrown.
     */
    suspend operator fun invoke(
        source: PhotoUploadSource,
        fileName: String,
        fileDateTime: String?,
        stream: InputStream,
    ): UploadPhotoResult
}
