package de.bravivan.usergallery.data

import app.mapping.Mapper
import app.network.result.ApiResult
import de.bravivan.contract.usergallery.domain.model.UserPhoto
import de.bravivan.core.models.Result
import de.bravivan.usergallery.data.model.PhotoOrderRequest
import de.bravivan.usergallery.data.model.PhotoResponse
import de.bravivan.usergallery.data.model.UserPhotosResponse
import de.bravivan.usergallery.data.remote.UserGalleryApi
import de.bravivan.usergallery.domain.UserGalleryRepository

/**
 * Reads and changes the user's photos through UserGalleryApi. A missing photo list in a response
 * counts as no photos; a failed call comes back as Result.Error with the failure's throwable.
 */
class UserGalleryRepositoryImpl(
    private val userGalleryApi: UserGalleryApi,
    private val photoResponseMapper: Mapper<PhotoResponse, UserPhoto>,
) : UserGalleryRepository {

    /**
     * Nothing is cached here, so every call goes to the server.
     */
    override suspend fun getUserPhotos(): Result<List<UserPhoto>> =
        userGalleryApi.getUserPhotos().toUserPhotos()

    /**
     * The success body is not used; only the outcome is reported.
     */
    override suspend fun deleteUserPhoto(photoId: Int): Result<Unit> =
        when (val response = userGalleryApi.deleteUserPhoto(photoId)) {
            is ApiResult.Success -> Result.Success(Unit)
            is ApiResult.Failure -> Result.Error(response.throwable)
        }

    /**
     * The photos come back in the order the server applied, which is the order returned here.
     */
    override suspend fun orderUserPhotos(photoIds: List<Int>): Result<List<UserPhoto>> =
        userGalleryApi.orderUserPhotos(PhotoOrderRequest(orderedIds = photoIds)).toUserPhotos()

    /**
     * Shared by reading and reordering, so both treat a null photos list as empty and return
     * Success with an empty list, not an error. Entries are mapped in the order received.
     */
    private fun ApiResult<UserPhotosResponse, *>.toUserPhotos(): Result<List<UserPhoto>> =
        when (this) {
            is ApiResult.Success -> Result.Success(entity.photos.orEmpty().map(photoResponseMapper::map))
            is ApiResult.Failure -> Result.Error(throwable)
        }
}
