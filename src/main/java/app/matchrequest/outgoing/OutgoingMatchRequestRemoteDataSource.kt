/*
 * Fetches one page of outgoing match requests and maps the network ApiResult onto the domain
 * Result type that callers consume.
 */
package app.matchrequest.outgoing

import app.network.result.ApiResult
import de.bravivan.core.models.Result
import de.bravivan.matchrequest.outgoing.data.model.OutgoingMatchRequestResponse
import de.bravivan.matchrequest.outgoing.data.remote.OutgoingMatchRequestApi

class OutgoingMatchRequestRemoteDataSource(private val api: OutgoingMatchRequestApi) {

    // Requests pages of 20 entries
    suspend fun getOutgoingMatchRequests(lastTimestamp: Long?): Result<OutgoingMatchRequestResponse> = when (val apiResult = api.getOutgoingMatchRequests(lastTimestamp, 20)) {
        is ApiResult.Success -> {
            Result.Success(apiResult.entity)
        }
        is ApiResult.Failure.ErrorWithPayload -> {
            // Failures that carry a parsed payload pass their error entity to Result.Error instead
            // of a throwable.
            Result.Error(apiResult.errorEntity)
        }
        is ApiResult.Failure -> {
            // Any remaining failure exposes only its throwable, so callers get no server payload
            // here.
            Result.Error(apiResult.throwable)
        }
    }
}
