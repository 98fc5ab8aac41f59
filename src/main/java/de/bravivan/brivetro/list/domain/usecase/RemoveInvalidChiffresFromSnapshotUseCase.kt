/*
 * Passes a list of chiffres to the repository for removal from the snapshot list in one call.
 */
package de.bravivan.brivetro.list.domain.usecase

import snapshotlist.SnapshotListRepository2

class RemoveInvalidChiffresFromSnapshotUseCase(
    private val snapshotListRepository: SnapshotListRepository2,
) {

    fun removeInvalidChiffres(invalidChiffres: List<String>) {
        snapshotListRepository.removeInvalidChiffres(invalidChiffres)
    }
}
