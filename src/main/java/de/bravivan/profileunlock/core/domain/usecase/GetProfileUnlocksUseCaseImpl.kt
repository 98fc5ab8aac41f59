/*
 * Fulfils the unlocks contract by handing back the repository's profileUnlocks flow unchanged,
 * adding no filtering, caching or mapping of its own.
 */
package de.bravivan.profileunlock.core.domain.usecase

import de.bravivan.profileunlock.core.domain.repository.ProfileUnlockRepository
import de.bravivan.contract.usercredits.domain.model.ProfileUnlock
import kotlinx.coroutines.flow.Flow

class GetProfileUnlocksUseCaseImpl(
    private val profileUnlockRepository: ProfileUnlockRepository
) : GetProfileUnlocksUseCase {
    override fun invoke(): Flow<ProfileUnlock> = profileUnlockRepository.profileUnlocks
}
