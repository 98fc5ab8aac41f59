/*
 * Writes the requested skip-logout value straight to the shared SkipLogoutFlagRepository, with no
 * other logic.
 */
package de.bravivan.messenger.oauth.domain

import de.bravivan.messenger.oauth.domain.repository.SkipLogoutFlagRepository

class SetSkipLogoutFlagUseCaseImpl(
    private val skipLogoutFlagRepository: SkipLogoutFlagRepository,
) : SetSkipLogoutFlagUseCase {
    override operator fun invoke(skipLogout: Boolean) {
        skipLogoutFlagRepository.setSkipLogoutFlag(skipLogout)
    }
}
