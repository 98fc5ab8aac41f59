package de.bravivan.brivetro.list.domain.usecase

import de.bravivan.brivetro.list.domain.repository.SnapshotListRepository

/**
 * Exposes the contacted user ids held by the snapshot list repository.
 */
internal class GetContactedUserIdsUseCase(
    private val snapshotListRepository: SnapshotListRepository
) {
    fun getContactedUserIds() = snapshotListRepository.contactedUserIds
}
