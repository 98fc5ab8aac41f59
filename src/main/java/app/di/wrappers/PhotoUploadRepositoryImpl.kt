/*
 * Wraps the remote photo-upload data source as the repository. Focus-card content is read from the
 * remote source, and photo uploads are forwarded with their arguments and result unchanged.
 */
package app.di.wrappers

import app.photoupload.data.PhotoUploadRemoteDataSource
import de.bravivan.contract.photoupload.domain.model.PhotoUploadSource
import de.bravivan.contract.photoupload.domain.model.UploadPhotoResult
import de.bravivan.core.models.Result
import de.bravivan.photoupload.domain.PhotoUploadRepository
import de.bravivan.photoupload.domain.model.PhotoUploadFocusCardContent
import java.io.InputStream

internal class PhotoUploadRepositoryImpl(
    private val photoUploadRemoteDataSource: PhotoUploadRemoteDataSource
) : PhotoUploadRepository {

    /**
     * A blank card shared by every failed fetch. Its name, age and occupation are all empty
     * strings.
     */
    private val emptyFocusCardContent = PhotoUploadFocusCardContent(
        name = "",
        age = "",
        occupation = ""
    )

    override suspend fun getFocusCardContent(): PhotoUploadFocusCardContent {
        // An error result is not passed on. Callers get the shared blank card and no error detail.
        return when (val result = photoUploadRemoteDataSource.getFocusCardContent()) {
            is Result.Success -> result.data
            is Result.Error -> emptyFocusCardContent
        }
    }

    override suspend fun uploadPhoto(
        source: PhotoUploadSource,
        fileName: String,
        mimeType: String?,
        stream: InputStream
    ): UploadPhotoResult {
        return photoUploadRemoteDataSource.uploadPhoto(source, fileName, mimeType, stream)
    }
}
