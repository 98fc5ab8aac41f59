/*
 * Implements the StoreLastUsernameUseCase contract: invoking it with a username suspends until
 * LastUsernameRepository.storeUsername finishes, passing the string through unchanged.
 */
package de.bravivan.authentication.common.domain.usecase

import de.bravivan.authentication.common.domain.LastUsernameRepository
import de.bravivan.contract.authentication.common.domain.StoreLastUsernameUseCase

class StoreLastUsernameUseCaseImpl(private val repository: LastUsernameRepository) : StoreLastUsernameUseCase {
    override suspend operator fun invoke(username: String) {
        repository.storeUsername(username)
    }
}
