/*
 * Singleton FeatureToggle that supplies a fixed lookup key, the display name "GenAI Compatibility
 * Check" and a default value of false.
 */
package de.bravivan.compatibilitycheck.contract.domain.model

import de.bravivan.contract.featuretoggle.domain.model.FeatureToggle

object CompatibilityCheckToggle : FeatureToggle {
    override val key: String
        get() = "isCompatibilitySummaryEnabled_20250227"
    override val name: String
        get() = "GenAI Compatibility Check"
    override val defaultValue: Boolean
        get() = false
}
