/*
 * Derives display switches from two dated consent flags in the user configuration.
 */
package dorsano.mapping

import app.mapping.Mapper
import de.bravivan.dorsano.core.view.model.DorsaNoDisplayConfiguration
import de.bravivan.userconfiguration.domain.model.UserConfiguration

class UserConfigurationToDisplayConfigurationMapper :
    Mapper<UserConfiguration, DorsaNoDisplayConfiguration> {
    /**
     * The name explanation follows the first-name flag alone, while the opt-in hint shows if
     * either flag is set. For example, first-name false and unblurred-photo true give no
     * explanation but a hint.
     */
    override fun map(from: UserConfiguration): DorsaNoDisplayConfiguration {
        // The keys must match the configuration entries exactly, date suffix included.
        val firstNameUsageConsentRequired = from.get("firstNameUsageConsentRequired_20200722")
        val unblurredPhotoConsentRequired = from.get("unblurredPhotoConsentRequired_20200722")
        // Consent is needed as soon as either feature requires it
        return DorsaNoDisplayConfiguration(
            shouldShowMyNameExplanation = firstNameUsageConsentRequired,
            shouldShowFirstnameAndPhotoOptinHint = firstNameUsageConsentRequired || unblurredPhotoConsentRequired
        )
    }
}
