/*
 * Adapts the remote data source to the MySongRepository contract. getSong maps the source's Result
 * into a MySongResult, converting the track response into a Song. removeMySong returns the
 * source's Result unchanged.
 */
package app.mysong.data

import app.mysong.factory.MySongRemoteDataSource
import de.bravivan.core.models.Result
import de.bravivan.dorsano.mysong.data.model.MySongUnavailableError
import de.bravivan.dorsano.mysong.data.model.TrackResponse
import de.bravivan.dorsano.mysong.domain.MySongRepository
import de.bravivan.dorsano.mysong.domain.model.MySongResult
import de.bravivan.mysong.contract.domain.model.Song

class MySongRepositoryImpl(
    private val mySongRemoteDataSource: MySongRemoteDataSource
) : MySongRepository {

    override suspend fun getSong(): MySongResult {
        return when(val result = mySongRemoteDataSource.getMySong()) {
            is Result.Success -> MySongResult.Success(result.data.toSong())
            is Result.Error -> {
                // Only a MySongUnavailableError becomes Unavailable. Any other error collapses
                // into the plain Error result, and its details are dropped.
                if (result.error is MySongUnavailableError) {
                    MySongResult.Unavailable
                } else {
                    MySongResult.Error
                }
            }
        }
    }

    override suspend fun removeMySong(): Result<Unit> {
        return mySongRemoteDataSource.removeMySong()
    }

    /**
     * A response whose track is null yields a null Song, so a Success result can carry null.
     */
    private fun TrackResponse.toSong(): Song? {
        return this.track?.let { Song(id = it.id, name = it.title, artist = it.artist, imageUrl = it.imageUrl) }
    }
}
