/*
 * Fetches one track by id and converts the network ApiResult into the domain Result, keeping the
 * TrackResponse entity as it is.
 */
package app.matchprofile.song

import app.network.result.ApiResult
import de.bravivan.core.models.Result
import de.bravivan.matchprofile.data.api.MatchProfileSongApi
import de.bravivan.matchprofile.data.model.TrackResponse

class MatchProfileSongRemoteDataSource(
    private val matchProfileSongApi: MatchProfileSongApi
) {
    suspend fun getSong(trackId: String): Result<TrackResponse> {
        val response = matchProfileSongApi.getSong(trackId)
        // The first matching branch wins, so a payload-carrying failure yields its error entity,
        // and any other Failure yields its throwable.
        return when (response) {
            is ApiResult.Success -> Result.Success(response.entity)
            is ApiResult.Failure.ErrorWithPayload -> Result.Error(response.errorEntity)
            is ApiResult.Failure -> Result.Error(response.throwable)
        }
    }
}
