/*
 * Reports whether the user needs neither of two consents by reading two flags from the user
 * configuration.
 */
package de.bravivan.messenger.matchprofile.domain.usecase

import de.bravivan.userconfiguration.domain.repository.UserConfigurationRepository

private const val FIRST_NAME_USAGE_CONSENT_REQUIRED_KEY = "firstNameUsageConsentRequired_20200722"
private const val UNBLURRED_PHOTO_CONSENT_REQUIRED_KEY = "unblurredPhotoConsentRequired_20200722"

class HasUserGivenPsapOptinUseCase(private val userConfigurationRepository: UserConfigurationRepository) {
    fun invoke(): Boolean {
        val userConfiguration = userConfigurationRepository.getUserConfiguration()

        val isFirstNameUsageConsentRequired = userConfiguration.get(FIRST_NAME_USAGE_CONSENT_REQUIRED_KEY)
        val isUnblurredPhotoConsentRequired = userConfiguration.get(UNBLURRED_PHOTO_CONSENT_REQUIRED_KEY)

        // Returns true only when both required flags are false. If either consent is still
        // required, the result is false.
        return !isFirstNameUsageConsentRequired && !isUnblurredPhotoConsentRequired
    }
}
