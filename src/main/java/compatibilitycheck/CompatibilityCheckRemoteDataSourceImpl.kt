/*
 * Fetches compatibility check data from the API and converts its ApiResult into the core Result
 * type. A success passes its entity through. A 404 failure becomes the unsupported exception and a
 * network failure becomes the no-network exception. Any other failure keeps its throwable.
 */
package compatibilitycheck

import de.bravivan.compatibilitycheck.data.model.CompatibilityCheckDataResponse
import de.bravivan.compatibilitycheck.data.remote.api.CompatibilityCheckApi
import de.bravivan.compatibilitycheck.domain.model.CompatibilityCheckErrorNoNetworkException
import de.bravivan.compatibilitycheck.domain.model.CompatibilityCheckErrorUnsupportedException
import de.bravivan.core.models.Result
import de.bravivan.network.common.models.ApiError
import app.network.result.ApiResult

internal class CompatibilityCheckRemoteDataSourceImpl (
    private val api: CompatibilityCheckApi,
) : CompatibilityCheckRemoteDataSource {

    // A 404 means the compatibility check is not supported.
    private fun mapFailure(failure: ApiResult.Failure<ApiError>): Result.Error =
        when (failure.statusCode) {
            // A 404 yields the unsupported exception, while a 500 keeps its original throwable.
            404 -> Result.Error(CompatibilityCheckErrorUnsupportedException())
            else -> Result.Error(failure.throwable)
        }

    override suspend fun loadCompatibilityCheckData(id: String): Result<CompatibilityCheckDataResponse> {
        // Branches are tried in order, so the specific failure types must stay above the catch-all
        // Failure branch. NetworkError skips mapFailure, so its status code is never checked.
        return when (val result = api.getCompatibilityCheckData(id)) {
            is ApiResult.Success -> Result.Success(result.entity)
            is ApiResult.Failure.ErrorWithPayload -> mapFailure(result)
            is ApiResult.Failure.ErrorWithoutPayload -> mapFailure(result)
            is ApiResult.Failure.UnknownError -> mapFailure(result)
            is ApiResult.Failure.NetworkError -> Result.Error(CompatibilityCheckErrorNoNetworkException())
            is ApiResult.Failure -> Result.Error(result.throwable)
        }
    }
}
