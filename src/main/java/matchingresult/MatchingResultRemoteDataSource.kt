/*
 * Fetches a matching result from MatchingResultApi and maps the ApiResult to the core Result type:
 * Success carries the entity, and Failure becomes Error with the same throwable.
 */
package matchingresult

import de.bravivan.core.models.Result
import de.bravivan.soldafen.partner.data.model.MatchingResultResponse
import de.bravivan.soldafen.partner.data.remote.MatchingResultApi
import app.network.result.ApiResult

class MatchingResultRemoteDataSource(private val api: MatchingResultApi) {

    suspend fun getMatchingResult(matchingId: String): Result<MatchingResultResponse> {
       return when(val result = api.getMatchingResult(matchingId)) {
            is ApiResult.Success -> Result.Success(result.entity)
            is ApiResult.Failure -> Result.Error(result.throwable)
        }
    }
}
