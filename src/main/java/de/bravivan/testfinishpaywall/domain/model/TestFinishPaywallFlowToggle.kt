/*
 * Feature toggle, off by default, that gates the whole test-finish paywall flow before any offer
 * is fetched.
 */
package de.bravivan.testfinishpaywall.domain.model

import de.bravivan.contract.featuretoggle.domain.model.FeatureToggle

object TestFinishPaywallFlowToggle : FeatureToggle {
    override val defaultValue = false
    override val name = "TestFinishPaywall flow"
    override val key = "isTestFinishPaywallFlowEnabled_20250328"
}
