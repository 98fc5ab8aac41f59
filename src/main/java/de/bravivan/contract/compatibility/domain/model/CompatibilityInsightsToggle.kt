/*
 * Singleton feature toggle for compatibility insights that is off by default and is identified by
 * a fixed key string separate from its display name.
 */
package de.bravivan.contract.compatibility.domain.model

import de.bravivan.contract.featuretoggle.domain.model.FeatureToggle

object CompatibilityInsightsToggle: FeatureToggle {
    override val defaultValue: Boolean = false
    override val name: String = "Compatibility Insights"
    override val key: String = "compatibilityInsightEnabled_20240902"
}
