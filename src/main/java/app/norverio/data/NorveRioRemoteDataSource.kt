/*
 * Wraps the song search and song select calls of NorveRioApi and turns each ApiResult into the
 * core Result type. A success keeps its entity, or becomes Unit for selection. A failure becomes
 * Result.Error, carrying either the error payload or the failure's throwable.
 */
package app.norverio.data

import app.network.result.ApiResult
import de.bravivan.core.models.Result
import de.bravivan.selrelia.data.model.SelectSongRequest
import de.bravivan.selrelia.data.model.SongSearchResponse
import de.bravivan.selrelia.data.remote.NorveRioApi

class NorveRioRemoteDataSource(
    private val norveRioApi: NorveRioApi,
) {
    suspend fun searchForSongs(query: String): Result<SongSearchResponse> {
        return when (val result = norveRioApi.search(query)) {
            is ApiResult.Success -> {
                Result.Success(result.entity)
            }

            is ApiResult.Failure.ErrorWithPayload<*> -> {
                // Kotlin's when takes the first branch that matches, so a failure with a payload
                // lands here and not in the generic Failure branch. The payload itself becomes the
                // error.
                Result.Error(result.errorEntity as Throwable)
            }

            is ApiResult.Failure -> {
                Result.Error(result.throwable)
            }
        }
    }

    suspend fun selectMySong(query: String): Result<Unit> {
        // The query string is sent as the body of a SelectSongRequest.
        val selectMySongRequest = SelectSongRequest(query)

        return when (val result = norveRioApi.select(selectMySongRequest)) {
            is ApiResult.Success -> {
                result.entity
                // The response entity is dropped, so callers only learn whether the selection
                // succeeded.
                Result.Success(Unit)
            }

            is ApiResult.Failure.ErrorWithPayload<*> -> {
                Result.Error(result.errorEntity as Throwable)
            }

            is ApiResult.Failure -> {
                Result.Error(result.throwable)
            }
        }
    }
}
