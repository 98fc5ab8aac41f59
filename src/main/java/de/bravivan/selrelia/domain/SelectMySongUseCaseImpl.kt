/*
 * Fulfils the contract's SelectMySongUseCase by passing the song id to the repository and
 * returning its Result unchanged.
 */
package de.bravivan.selrelia.domain

import de.bravivan.contract.selrelia.domain.SelectMySongUseCase
import de.bravivan.core.models.Result

class SelectMySongUseCaseImpl(
    private val norveRioRepository: NorveRioRepository,
) : SelectMySongUseCase {
    override suspend operator fun invoke(songId: String): Result<Unit> = norveRioRepository.selectMySong(songId)
}
