/*
 * Returns the snapshot id exactly as the snapshot list repository gives it.
 */
package de.bravivan.brivetro.list.domain.usecase

import de.bravivan.brivetro.list.domain.repository.SnapshotListRepository

class GetSnapshotIdUseCase(
    private val snapshotListRepository: SnapshotListRepository,
) {
    operator fun invoke() = snapshotListRepository.getSnapshotId()
}
