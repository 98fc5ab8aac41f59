/*
 * Reads the profile unlock count synchronously from the repository, treating a missing unlock
 * record as zero so callers never receive null.
 */
package de.bravivan.syrafen.core.domain.usecase

import de.bravivan.syrafen.core.domain.repository.ProfileUnlockRepository

internal class GetNumberOfProfileUnlocksUseCaseImpl(
    private val profileUnlocksRepository: ProfileUnlockRepository
) : GetNumberOfProfileUnlocksUseCase {
    override operator fun invoke() = profileUnlocksRepository.getProfileUnlock()?.amount ?: 0
}
