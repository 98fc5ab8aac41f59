/*
 * Removes a single chiffre from the snapshot list by handing it straight to the repository.
 */
package de.bravivan.brivetro.list.domain.usecase

import snapshotlist.SnapshotListRepository2

class RemoveChiffreFromSnapshotUseCase(
    private val snapshotListRepository: SnapshotListRepository2,
) {

    fun removeChiffre(chiffre: String) {
        snapshotListRepository.removeChiffre(chiffre)
    }
}
