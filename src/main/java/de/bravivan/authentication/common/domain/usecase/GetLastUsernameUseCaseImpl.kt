/*
 * Implements the GetLastUsernameUseCase contract by reading from LastUsernameRepository; invoking
 * it returns the stored username, or null if the repository has none.
 */
package de.bravivan.authentication.common.domain.usecase

import de.bravivan.authentication.common.domain.LastUsernameRepository
import de.bravivan.contract.authentication.common.domain.GetLastUsernameUseCase

class GetLastUsernameUseCaseImpl(private val repository: LastUsernameRepository) : GetLastUsernameUseCase {
    override suspend operator fun invoke(): String? = repository.getUsername()
}
