/*
 * Sends a profile element request and maps the API outcome to a Result that carries no data on
 * success. A failure becomes a SaveProfileException holding the status code and, when the response
 * had one, the ApiError payload.
 */
package app.inject.dorsano

import app.network.result.ApiResult
import de.bravivan.core.models.Result
import de.bravivan.dorsano.core.data.model.ProfileElementRequest
import de.bravivan.dorsano.core.data.remote.SaveProfileElementApi
import de.bravivan.dorsano.core.domain.model.SaveProfileException
import de.bravivan.network.common.models.ApiError

class SaveProfileElementRemoteDataSourceImpl(private val api: SaveProfileElementApi) :
    SaveProfileElementRemoteDataSource {

    override suspend fun saveProfileElement(request: ProfileElementRequest): Result<Unit> {
        // The first matching branch wins, so the payload case is checked before the general
        // failure case, which would drop the error body.
        return when (val result = api.saveProfileElement(request)) {
            is ApiResult.Success -> Result.Success(Unit)
            is ApiResult.Failure.ErrorWithPayload -> toErrorResult(result.statusCode, result.errorEntity)
            is ApiResult.Failure -> toErrorResult(result.statusCode)
        }
    }

    /**
     * apiError defaults to null for failures that have no payload.
     */
    private fun toErrorResult(statusCode: Int, apiError: ApiError? = null) =
        Result.Error(SaveProfileException(statusCode = statusCode, apiError = apiError))
}
