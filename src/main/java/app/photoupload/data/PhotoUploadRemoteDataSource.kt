/*
 * Wraps the photo upload API for two calls and turns its ApiResult values into domain results.
 * getFocusCardContent maps a successful response through the injected mapper into Result.Success
 * and hands any failure's throwable to Result.Error. uploadPhoto first has the part factory build
 * the request part from the image stream, then sends it with the source, session and optional user
 * id. It reports success, or an error with the status code plus any error payload.
 */
package app.photoupload.data

import app.network.result.ApiResult
import app.photo.upload.PhotoPartFactory
import photoupload.focus.mapping.PhotoUploadMapper
import de.bravivan.contract.photoupload.domain.model.PhotoUploadSource
import de.bravivan.contract.photoupload.domain.model.UploadPhotoResult
import de.bravivan.core.models.Result
import de.bravivan.photoupload.data.remote.api.PhotoUploadApi
import de.bravivan.photoupload.domain.model.PhotoUploadFocusCardContent
import java.io.InputStream

class PhotoUploadRemoteDataSource(
    private val photoUploadApi: PhotoUploadApi,
    private val photoUploadFileFormDataFactory: PhotoPartFactory,
    private val userPersonalDataResponseToPhotoUploadFocusCardContentMapper: PhotoUploadMapper
) {

    suspend fun getFocusCardContent(): Result<PhotoUploadFocusCardContent> {
        // Only the success branch goes through the mapper; a failure skips mapping entirely and
        // keeps its original throwable.
        return when (val photoUploadResponse = photoUploadApi.getFocusCard()) {
            is ApiResult.Success -> Result.Success(
                userPersonalDataResponseToPhotoUploadFocusCardContentMapper
                    .map(photoUploadResponse.entity)
            )
            is ApiResult.Failure -> Result.Error(photoUploadResponse.throwable)
        }
    }

    suspend fun uploadPhoto(
        source: PhotoUploadSource,
        sessionId: String,
        userId: String?,
        photoImageStream: InputStream
    ): UploadPhotoResult {
        val photoFormData = photoUploadFileFormDataFactory.createPhotoPart(photoImageStream)

        // The payload branch must stay ahead of the general Failure branch, or a failure carrying
        // an error entity would match the broader check first and be reported with a null payload.
        return when (val result = photoUploadApi.uploadPhoto(source, sessionId, userId, photoFormData)) {
            is ApiResult.Success -> UploadPhotoResult.Success
            is ApiResult.Failure.ErrorWithPayload -> UploadPhotoResult.Error(result.statusCode, result.errorEntity)
            is ApiResult.Failure -> UploadPhotoResult.Error(result.statusCode, null)
        }
    }
}
