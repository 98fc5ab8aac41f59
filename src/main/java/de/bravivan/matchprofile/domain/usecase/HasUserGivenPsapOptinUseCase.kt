/*
 * Reports from the cached user configuration whether neither first-name consent nor
 * unblurred-photo consent is still required.
 */
package de.bravivan.matchprofile.domain.usecase

import de.bravivan.userconfiguration.domain.usecase.GetUserConfigurationFromCacheUseCase

class HasUserGivenPsapOptinUseCase(
    private val getUserConfigurationFromCacheUseCase: GetUserConfigurationFromCacheUseCase
) {
    operator fun invoke(): Boolean {
        val userConfigurationCache = getUserConfigurationFromCacheUseCase()
        val firstNameUsageAgreement = userConfigurationCache.get(FIRST_NAME_USAGE_CONSENT_REQUIRED_KEY)
        val unblurredPhotosAgreement = userConfigurationCache.get(UNBLURRED_PHOTOCONSENT_REQUIRED_KEY)

        // The result is true only when both flags are false. For example, first name false and
        // photos true gives false.
        return !firstNameUsageAgreement && !unblurredPhotosAgreement
    }
}

private const val FIRST_NAME_USAGE_CONSENT_REQUIRED_KEY = "firstNameUsageConsentRequired_20200722"
private const val UNBLURRED_PHOTOCONSENT_REQUIRED_KEY = "unblurredPhotoConsentRequired_20200722"
