/*
 * Domain contract for searching songs and selecting one, both returning core Result rather than
 * network types.
 */
package de.bravivan.selrelia.domain

import de.bravivan.core.models.Result
import de.bravivan.mysong.contract.domain.model.Song

interface NorveRioRepository {
    suspend fun searchForSongs(query: String): Result<List<Song>>

    suspend fun selectMySong(songId: String): Result<Unit>
}
