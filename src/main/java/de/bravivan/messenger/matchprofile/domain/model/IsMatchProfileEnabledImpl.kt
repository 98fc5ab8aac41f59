/*
 * Answers whether the match profile feature is enabled by reading one boolean flag from the user
 * configuration.
 */
package de.bravivan.messenger.matchprofile.domain.model

import de.bravivan.userconfiguration.domain.repository.UserConfigurationRepository
import qa.IsMatchProfileEnabled

class IsMatchProfileEnabledImpl(
    private val userConfigurationRepository: UserConfigurationRepository
) : IsMatchProfileEnabled {
    override fun invoke(): Boolean {
        // The configuration is fetched on every call, so a changed flag applies without rebuilding
        // this object; false is passed as the default.
        return userConfigurationRepository.getConfiguration()
            .get("enableAndroidProfileUIRebrush_20211202", false)
    }
}
