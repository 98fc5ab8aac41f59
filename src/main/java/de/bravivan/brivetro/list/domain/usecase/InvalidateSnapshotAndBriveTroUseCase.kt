/*
 * Drops cached data in both list repositories: first the snapshot list cache, then the cached
 * partner suggestions. Nothing is reloaded here.
 */
package de.bravivan.brivetro.list.domain.usecase

import de.bravivan.brivetro.list.domain.repository.BriveTroRepository
import de.bravivan.brivetro.list.domain.repository.SnapshotListRepository

class InvalidateSnapshotAndBriveTroUseCase(
    private val snapshotListRepository: SnapshotListRepository,
    private val briveTroRepository: BriveTroRepository,
) {
    fun invalidateCaches() {
        snapshotListRepository.invalidateCache()
        briveTroRepository.clearCachedSuggestions()
    }
}
