/*
 * Wraps the song DAO and lets a reset clear the stored songs in the background.
 */
package songs

import de.bravivan.mysong.data.local.model.SongEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import reset.Resettable

class SongLocalDataSource(
    private val dao: SongDao,
    private val coroutineScope: CoroutineScope
) : Resettable {

    suspend fun insertSong(song: SongEntity) = dao.insert(song)

    fun observeSongs(ids: Set<String>): Flow<List<SongEntity>> = dao.observeSongs(ids)

    suspend fun clearSongs() = dao.deleteAll()

    /**
     * Fire-and-forget: reset returns before the deletion finishes, and let {} discards the Job so
     * the body yields Unit.
     */
    override fun reset() = coroutineScope.launch { clearSongs() }.let {}
}
