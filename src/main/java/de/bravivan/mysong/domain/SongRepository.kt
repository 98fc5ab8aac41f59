/*
 * Contract the domain use cases rely on to stream song states by id and to clear cached songs.
 */
package de.bravivan.mysong.domain

import de.bravivan.mysong.contract.domain.model.SongState
import kotlinx.coroutines.flow.Flow

internal interface SongRepository {
    fun observeSongs(ids: Set<String>): Flow<Map<String, SongState>>
    suspend fun clearCache()
}
