/*
 * Defines one feature toggle as a singleton object, with its lookup key, a readable name and a
 * default of false.
 */
package de.bravivan.diversity.contract.domain.model

import de.bravivan.contract.featuretoggle.domain.model.FeatureToggle

private const val KEY_IS_DIVERSITY_ENABLED = "enableDiversityInDataAndSettings_20230214"

object IsDiversityEnabledToggle : FeatureToggle {
    override val defaultValue = false
    override val key = KEY_IS_DIVERSITY_ENABLED
    override val name = "Is Diversity Enabled"
}
