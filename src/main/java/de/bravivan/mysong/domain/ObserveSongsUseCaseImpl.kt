/*
 * Streams song states keyed by id for a requested set of ids, taking them from the repository.
 */
package de.bravivan.mysong.domain

import de.bravivan.mysong.contract.domain.ObserveSongsUseCase
import de.bravivan.mysong.contract.domain.model.SongState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

internal class ObserveSongsUseCaseImpl(
    private val songRepository: SongRepository,
) : ObserveSongsUseCase {
    override fun invoke(ids: Set<String>): Flow<Map<String, SongState>> {
        // An empty id set never reaches the repository; callers get one empty map, after which the
        // flow completes.
        return if (ids.isNotEmpty()) {
            songRepository.observeSongs(ids)
        } else {
            flowOf(emptyMap())
        }
    }
}
