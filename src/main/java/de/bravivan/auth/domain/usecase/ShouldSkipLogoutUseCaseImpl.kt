/*
 * Returns the skip-logout flag as currently held by the repository, read through its
 * getSkipLogoutFlat getter.
 */
package de.bravivan.auth.domain.usecase

import de.bravivan.auth.domain.repository.SkipLogoutFlagRepository

class ShouldSkipLogoutUseCaseImpl(private val skipLogoutFlagRepository: SkipLogoutFlagRepository) : ShouldSkipLogoutUseCase {
    override fun invoke() = skipLogoutFlagRepository.getSkipLogoutFlat()
}
