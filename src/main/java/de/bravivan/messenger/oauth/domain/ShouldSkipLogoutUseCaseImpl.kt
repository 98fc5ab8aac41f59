/*
 * Returns the repository's current skip-logout flag unchanged, so it reflects the last value
 * stored there.
 */
package de.bravivan.messenger.oauth.domain

import de.bravivan.messenger.oauth.domain.repository.SkipLogoutFlagRepository

class ShouldSkipLogoutUseCaseImpl(private val skipLogoutFlagRepository: SkipLogoutFlagRepository) : ShouldSkipLogoutUseCase {
    override operator fun invoke(): Boolean {
        return skipLogoutFlagRepository.getSkipLogoutFlat()
    }
}
