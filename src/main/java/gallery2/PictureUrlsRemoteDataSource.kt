/*
 * Wraps the gallery API call and converts its ApiResult into the core Result type. Success carries
 * the response entity, and failure carries the throwable.
 */
package gallery2

import app.network.result.ApiResult
import de.bravivan.core.models.Result
import de.bravivan.pictures.data.api.GalleryApi
import de.bravivan.pictures.data.model.GalleryResponse

class PictureUrlsRemoteDataSource(private val galleryApi: GalleryApi) {
    suspend fun loadPictures(partnerChiffre: String): Result<GalleryResponse> {
        return when (val apiResult = galleryApi.loadPictures(partnerChiffre)) {
            is ApiResult.Success -> Result.Success(apiResult.entity)
            is ApiResult.Failure -> Result.Error(apiResult.throwable)
        }
    }
}
