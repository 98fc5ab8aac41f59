/*
 * Decides whether profile unlock is on by reading one boolean entry from the user configuration.
 */
package de.bravivan.messenger.profileunlocks.domain.model

import de.bravivan.userconfiguration.domain.repository.UserConfigurationRepository
import profileunlock.IsProfileUnlockEnabled

class IsProfileUnlockEnabledImpl(
    private val userConfigurationRepository: UserConfigurationRepository,
) : IsProfileUnlockEnabled {
    override fun invoke(): Boolean {
        // The configuration is fetched anew on each invoke call; nothing is cached here.
        val config = userConfigurationRepository.getConfiguration()

        return config.get("enableProfileUnlockWebapi_20211013", false)
    }
}
