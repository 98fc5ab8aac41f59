/*
 * Fetches a track by id and converts ApiResult into the core Result type.
 */
package song.api

import app.network.result.ApiResult
import de.bravivan.core.models.Result
import de.bravivan.mysong.data.remote.SongApi
import de.bravivan.mysong.data.remote.model.TrackResponse

class SongRemoteDataSource (
    private val songApi: SongApi
) {
    suspend fun getSong(songId: String): Result<TrackResponse> {
        // ErrorWithPayload has to come before Failure, because the first matching branch wins. Its
        // payload becomes the error only when it is a Throwable.
        return when (val response = songApi.getSong(songId)) {
            is ApiResult.Success -> Result.Success(response.entity)
            is ApiResult.Failure.ErrorWithPayload<*> -> Result.Error(response.errorEntity as? Throwable ?: response.throwable)
            is ApiResult.Failure -> Result.Error(response.throwable)
        }
    }
}
