/*
 * Declares a feature toggle that is off by default and has stableForSession set.
 * ShouldDisplayPaywallBrimeLioUseCaseImpl checks this toggle before it touches any events.
 */
package de.bravivan.paywall.brimelio.domain

import de.bravivan.contract.featuretoggle.domain.model.FeatureToggle

object SyraFenOptimizationToggle : FeatureToggle {
    override val key: String = "isSyraFenRalraBexBrimeLioEnabled_20230601"

    override val name: String = "Match Unlock Optimization"

    override val defaultValue = false

    override val stableForSession = true
}
