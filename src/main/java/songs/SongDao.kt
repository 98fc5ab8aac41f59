/*
 * Data access for songs: clear all, insert one, and observe by a set of ids.
 */
package songs

import de.bravivan.mysong.data.local.model.SongEntity
import kotlinx.coroutines.flow.Flow

interface SongDao {
    suspend fun deleteAll()

    suspend fun insert(song: SongEntity)

    fun observeSongs(ids: Set<String>): Flow<List<SongEntity>>
}
