/*
 * Wraps the add and remove calls of ChangeFavoriteStateApi and turns each ApiResult into the app's
 * Result type. Both methods use the same mapping, so callers get one success and error shape
 * either way.
 */
package partner.favorite

import app.network.result.ApiResult
import de.bravivan.core.models.Result
import de.bravivan.partner.favorite.data.model.ChangeFavoriteConnectionError
import de.bravivan.partner.favorite.data.model.CommunicationRightsWrapperResponse
import de.bravivan.partner.favorite.data.remote.ChangeFavoriteStateApi

class ChangeFavoriteStateRemoteDataSource(
    private val changeFavoriteStateApi: ChangeFavoriteStateApi
) {

    /**
     * Success carries the response entity. A failure with a payload becomes an Error holding that
     * payload as its Throwable. A network error becomes an Error with
     * ChangeFavoriteConnectionError, and any other failure becomes an Error with no cause.
     */
    suspend fun addFavorite(partnerId: String): Result<CommunicationRightsWrapperResponse> =
        when (val result = changeFavoriteStateApi.addFavorite(partnerId)) {
            is ApiResult.Success -> Result.Success(result.entity)
            is ApiResult.Failure -> when (result) {
                is ApiResult.Failure.ErrorWithPayload<*> -> Result.Error(
                    result.errorEntity as Throwable
                )
                is ApiResult.Failure.NetworkError -> Result.Error(ChangeFavoriteConnectionError())
                else -> Result.Error()
            }
        }

    /**
     * Uses the same failure mapping as addFavorite, applied to the removal call.
     */
    suspend fun removeFavorite(partnerId: String): Result<CommunicationRightsWrapperResponse> =
        when (val result = changeFavoriteStateApi.removeFavorite(partnerId)) {
            is ApiResult.Success -> Result.Success(result.entity)
            is ApiResult.Failure -> when (result) {
                is ApiResult.Failure.ErrorWithPayload<*> -> Result.Error(
                    result.errorEntity as Throwable
                )
                is ApiResult.Failure.NetworkError -> Result.Error(ChangeFavoriteConnectionError())
                else -> Result.Error()
            }
        }
}
