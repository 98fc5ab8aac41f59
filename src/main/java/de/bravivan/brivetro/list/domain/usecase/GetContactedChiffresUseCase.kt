/*
 * Exposes the snapshot list repository's contacted user ids as they are, without loading or
 * filtering.
 */
package de.bravivan.brivetro.list.domain.usecase

import de.bravivan.brivetro.list.domain.repository.SnapshotListRepository

class GetContactedChiffresUseCase(
    private val snapshotListRepository: SnapshotListRepository,
) {
    fun getContactedChiffres() = snapshotListRepository.contactedUserIds
}
