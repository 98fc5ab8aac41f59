/*
 * Feature toggle named "HealthyDating - Branding", with default value false and identified by a
 * fixed key string.
 */
package de.bravivan.featuretoggle.domain.model

import de.bravivan.contract.featuretoggle.domain.model.FeatureToggle

object HealthyDatingBrandingToggle : FeatureToggle {

    override val defaultValue: Boolean = false

    override val key: String = "showHealthyDatingFeatureBranding_20211125"

    override val name: String = "HealthyDating - Branding"
}
