package de.bravivan.searchsettings.core.domain.model.featuretoggle

import de.bravivan.contract.featuretoggle.domain.model.FeatureToggle

/**
 * Makes the smoking search setting a premium filter; off unless the toggle service switches it on.
 */
object SmokingPremiumToggle : FeatureToggle {
    /**
     * False, so without the toggle switched on the smoking search setting stays free.
     */
    override val defaultValue: Boolean = false

    /**
     * Readable name only; key below is the name used for the remote lookup.
     */
    override val name: String = "Smoking Search Setting Premium"

    /**
     * Remote lookup name of the toggle.
     */
    override val key: String = "smokingSearchSettingAsPremiumFeature"

    /**
     * Fixed for the session, like the other search settings premium toggle.
     */
    override val stableForSession = true
}
