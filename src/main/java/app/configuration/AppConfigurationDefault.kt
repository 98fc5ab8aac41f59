/*
 * Supplies fixed AppConfiguration values: the safety preference and the partner opt-in check are
 * off, in-app purchases and the photo user test are on, and there are no compliance countries.
 */
package app.configuration

import de.bravivan.core.models.AppConfiguration

class AppConfigurationDefault : AppConfiguration {
    override val isSafetyPreferenceVisible: Boolean = false
    override val isInAppPurchaseEnabled: Boolean = true
    override val shouldCheckForPartnerOptIn: Boolean = false
    override val complianceCountries: List<String> = emptyList()
    override val isPhotoObfuscationUserTestEnabled: Boolean = true
}
