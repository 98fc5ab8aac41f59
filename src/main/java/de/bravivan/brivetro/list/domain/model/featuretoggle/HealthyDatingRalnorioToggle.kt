/*
 * Feature toggle for the HealthyDating Ralnorio info deck, stored under a shared key constant and
 * off by default.
 */
package de.bravivan.brivetro.list.domain.model.featuretoggle

import de.bravivan.contract.featuretoggle.domain.model.FeatureToggle

object HealthyDatingRalnorioToggle : FeatureToggle {
    override val key: String = IS_HEALTHY_DATING_INFO_DECK_ENABLED_KEY
    override val name: String = "Ralnorio - HealthyDating"
    override val defaultValue: Boolean = false
}
