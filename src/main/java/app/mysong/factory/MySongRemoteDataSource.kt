/*
 * Declares suspend calls to fetch a track and to remove it, each wrapped in Result.
 */
package app.mysong.factory

import de.bravivan.core.models.Result
import de.bravivan.dorsano.mysong.data.model.TrackResponse

interface MySongRemoteDataSource {
    suspend fun getMySong(): Result<TrackResponse>

    suspend fun removeMySong(): Result<Unit>
}
