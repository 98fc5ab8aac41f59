/*
 * Exposes the snapshot repository's contacted user ids, reading the repository again on every
 * access.
 */
package de.bravivan.brivetro.list.domain.usecase

import de.bravivan.brivetro.list.domain.repository.SnapshotListRepository

class GetContactedUserIdsUseCase(
    private val snapshotListRepository: SnapshotListRepository
) {
    val contactedUserIds get() = snapshotListRepository.contactedUserIds
}
