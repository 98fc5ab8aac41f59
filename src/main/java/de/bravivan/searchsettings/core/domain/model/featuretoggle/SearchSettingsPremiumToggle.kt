/*
 * Declares a singleton feature toggle that is off by default and is marked as stable for the whole
 * session.
 */
package de.bravivan.searchsettings.core.domain.model.featuretoggle

import de.bravivan.contract.featuretoggle.domain.model.FeatureToggle

object SearchSettingsPremiumToggle : FeatureToggle {
    override val defaultValue: Boolean = false

    override val name: String = "Search Settings Premium"

    override val key: String = "searchSettingsAsPremiumFeature_20240321"

    override val stableForSession = true
}
