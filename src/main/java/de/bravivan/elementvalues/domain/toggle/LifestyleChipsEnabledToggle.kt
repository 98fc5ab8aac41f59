/*
 * Defines a feature toggle that is off by default and whose key is the file-level constant
 * ARE_LIFESTYLE_CHIPS_ENABLED.
 */
package de.bravivan.elementvalues.domain.toggle

import de.bravivan.contract.featuretoggle.domain.model.FeatureToggle

object LifestyleChipsEnabledToggle : FeatureToggle {
    override val defaultValue = false
    override val name: String = "LifestyleChips"
    override val key: String = ARE_LIFESTYLE_CHIPS_ENABLED
}
