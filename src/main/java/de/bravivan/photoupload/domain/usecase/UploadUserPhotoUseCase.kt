/*
 * Contract for a suspending upload of a photo stream, given its origin, file name and MIME type,
 * returning Success or a status-coded Error.
 */
package de.bravivan.photoupload.domain.usecase

import de.bravivan.photoupload.domain.model.PhotoUploadSource
import de.bravivan.photoupload.domain.model.UploadPhotoResult
import java.io.InputStream

interface UploadUserPhotoUseCase {
    suspend operator fun invoke(
        source: PhotoUploadSource,
        fileName: String,
        mimeType: String,
        inputStream: InputStream
    ): UploadPhotoResult
}
