/*
 * Builds a live map of song states for a requested set of ids by combining cached rows from the
 * local source with an in-memory set of ids whose remote fetch failed. An id found in neither
 * source starts a remote fetch launched inside the channel flow. A successful fetch writes the
 * song to the local source, whose flow then re-emits it as available metadata. A failed fetch adds
 * the id to the error set, which also triggers a new emission.
 */
package app.song.data

import de.bravivan.core.models.Result
import de.bravivan.mysong.contract.domain.model.Song
import de.bravivan.mysong.contract.domain.model.SongState
import de.bravivan.mysong.data.local.model.SongEntity
import de.bravivan.mysong.domain.SongRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import song.api.SongRemoteDataSource
import songs.SongLocalDataSource

class SongRepositoryImpl(
    private val remoteDataSource: SongRemoteDataSource,
    private val localDataSource: SongLocalDataSource
) : SongRepository {
    override fun observeSongs(ids: Set<String>): Flow<Map<String, SongState>> = channelFlow {
        // Ids whose metadata is currently being fetched, so each id is only requested once at a time
        val requestedSongIds = mutableSetOf<String>()
        // Ids are never removed from this set, so a failed id stays in error and is not fetched
        // again for as long as this flow is collected.
        val errorSongIds = MutableStateFlow<Set<String>>(emptySet())

        fun SongEntity.toSong(): Song {
            return Song(
                id = id,
                name = name,
                artist = artist,
                imageUrl = imageUrl
            )
        }

        // Returns nothing; its effect reaches the map only through the local flow or the error
        // set.
        suspend fun loadSong(songId: String) {
            when (val result = remoteDataSource.getSong(songId)) {
                is Result.Error -> {
                    errorSongIds.update { it + songId }
                }

                is Result.Success -> {
                    val responseTrack =
                        result.data.track
                    localDataSource.insertSong(
                        song = SongEntity(
                            id = responseTrack.id,
                            name = responseTrack.title,
                            artist = responseTrack.artist,
                            imageUrl = responseTrack.imageUrl
                        )
                    )
                }
            }
        }

        localDataSource.observeSongs(ids).combine(errorSongIds) { songEntities, errorSongIds ->
            val songEntitiesById = songEntities.associateBy { it.id }
            ids.associateWith { songId ->
                val songEntity =
                    songEntitiesById[songId]
                when {
                    // A cached entity is checked first, so it wins over an earlier error for the
                    // same id.
                    songEntity != null -> SongState.MetadataAvailable(songEntity.toSong())
                    errorSongIds.contains(songId) -> SongState.MetadataError(songId)
                    else -> {
                        // add returns false while a fetch is in flight, so repeated emissions show
                        // MetadataLoading without starting a second request.
                        if (requestedSongIds.add(songId)) {
                            launch {
                                try {
                                    loadSong(songId)
                                } finally {
                                    // Runs on success, error or cancellation; the id is not
                                    // fetched again after success or error, because by then it is
                                    // cached or in the error set.
                                    requestedSongIds.remove(songId)
                                }
                            }
                        }
                        SongState.MetadataLoading(songId)
                    }
                }
            }
        }.collect {
            send(it)
        }
    }

    /**
     * Error sets held by running flows are left unchanged.
     */
    override suspend fun clearCache() {
        localDataSource.clearSongs()
    }
}
