/*
 * Fulfils the remove-my-song contract by delegating each call directly to the repository's
 * removeMySong.
 */
package de.bravivan.mysong.domain

import de.bravivan.contract.mysong.domain.RemoveMySongUseCase

internal class RemoveMySongUseCaseImpl(
    private val songRepository: SongRepository
) : RemoveMySongUseCase {

    override suspend operator fun invoke() = songRepository.removeMySong()
}
