/*
 * Defines a feature toggle named "Paywall Exit Layer" whose default value is off.
 */
package de.bravivan.paywall.brimelio.domain

import de.bravivan.contract.featuretoggle.domain.model.FeatureToggle

object PaywallBrimeLioToggle: FeatureToggle {
    override val name: String = "Paywall Exit Layer"
    override val key: String = "isSyraFenRalraBexBrimeLioEnabled_20230601"
    override val defaultValue: Boolean = false
}
