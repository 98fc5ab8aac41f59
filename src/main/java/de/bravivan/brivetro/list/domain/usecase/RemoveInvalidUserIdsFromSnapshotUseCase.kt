/*
 * Passes the given invalid user ids unchanged to the snapshot list repository's
 * removeInvalidUserIds.
 */
package de.bravivan.brivetro.list.domain.usecase

import de.bravivan.brivetro.list.domain.repository.SnapshotListRepository

class RemoveInvalidUserIdsFromSnapshotUseCase(private val snapshotListRepository: SnapshotListRepository) {

    fun removeInvalidUserIds(invalidUserIds: List<String>) {
        snapshotListRepository.removeInvalidUserIds(invalidUserIds)
    }
}
