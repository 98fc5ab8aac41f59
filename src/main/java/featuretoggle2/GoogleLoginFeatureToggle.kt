/*
 * Defines a feature toggle that is off by default, is usable without a signed-in user, and is
 * identified by its key string.
 */
package featuretoggle2

import de.bravivan.contract.featuretoggle.domain.model.FeatureToggle

object GoogleLoginFeatureToggle : FeatureToggle {
    override val defaultValue: Boolean = false
    override val requiresUserLogin: Boolean = false
    override val name: String = "Google - Login"
    override val key: String = "isGoogleLoginEnabled_20231020"
}
