/*
 * Fulfils the select-my-song contract by passing the given song id straight to the repository's
 * selectMySong.
 */
package de.bravivan.mysong.domain

import de.bravivan.contract.mysong.domain.SelectMySongUseCase

internal class SelectMySongUseCaseImpl(
    private val songRepository: SongRepository
) : SelectMySongUseCase {

    override suspend operator fun invoke(songId: String) = songRepository.selectMySong(songId)
}
