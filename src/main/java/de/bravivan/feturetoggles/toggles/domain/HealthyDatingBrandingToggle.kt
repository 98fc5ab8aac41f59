/*
 * Declares a single shared feature toggle that is off by default, with its key taken from a
 * file-private constant.
 */
package de.bravivan.feturetoggles.toggles.domain

import de.bravivan.contract.featuretoggle.domain.model.FeatureToggle

private const val IS_HEALTHY_DATING_BRANDING_ENABLED = "showHealthyDatingFeatureBranding_20211125"

object HealthyDatingBrandingToggle : FeatureToggle {
    override val defaultValue: Boolean = false
    override val name: String = "HealthyDating - Branding"
    override val key = IS_HEALTHY_DATING_BRANDING_ENABLED
}
