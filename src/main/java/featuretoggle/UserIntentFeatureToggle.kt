/*
 * Toggle for the registration user intent, read under key enableUserIntent, off by default and
 * usable without login.
 */
package featuretoggle

import de.bravivan.contract.featuretoggle.domain.model.FeatureToggle

object UserIntentFeatureToggle : FeatureToggle {
    override val key = "enableUserIntent"

    override val defaultValue = false

    override val requiresUserLogin = false

    override val name = "Is registration user intent enabled"
}
