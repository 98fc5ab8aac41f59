/*
 * Writes the given skip-logout flag straight to the repository with no checks;
 * ShouldSkipLogoutUseCaseImpl reads the same value back.
 */
package de.bravivan.auth.domain.usecase

import de.bravivan.auth.domain.repository.SkipLogoutFlagRepository

class SetSkipLogoutFlagUseCaseImpl(private val skipLogoutFlagRepository: SkipLogoutFlagRepository) : SetSkipLogoutFlagUseCase {
    override fun invoke(skipLogoutFlag: Boolean) {
        skipLogoutFlagRepository.setSkipLogoutFlag(skipLogoutFlag)
    }
}
