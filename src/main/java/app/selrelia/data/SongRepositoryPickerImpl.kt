/*
 * Serves song search and song selection by delegating to the remote data source. Search responses
 * are converted into domain Song objects.
 */
package app.selrelia.data

import app.norverio.data.NorveRioRemoteDataSource
import de.bravivan.core.models.Result
import de.bravivan.mysong.contract.domain.model.Song
import de.bravivan.selrelia.data.model.SongResponse
import de.bravivan.selrelia.domain.NorveRioRepository

class SongRepositoryPickerImpl(
    private val remoteDataSource: NorveRioRemoteDataSource,
) : NorveRioRepository {
    override suspend fun searchForSongs(query: String): Result<List<Song>> {
        val result = remoteDataSource.searchForSongs(query)

        // Only a success is transformed, with its tracks becoming Songs in the same order. An
        // error result is returned unchanged.
        return when (result) {
            is Result.Success -> {
                val data = result.data
                val songs = mapSongs(data.tracks)
                Result.Success(songs)
            }
            is Result.Error -> result
        }
    }

    /**
     * Selection needs no mapping, so the remote result passes straight through.
     */
    override suspend fun selectMySong(songId: String): Result<Unit> = remoteDataSource.selectMySong(songId)

    /**
     * Each response's title becomes the song's name.
     */
    private fun mapSongs(list: List<SongResponse>) = list.map {
        Song(
            id = it.id,
            name = it.title,
            artist = it.artist,
            imageUrl = it.imageUrl,
        )
    }
}
