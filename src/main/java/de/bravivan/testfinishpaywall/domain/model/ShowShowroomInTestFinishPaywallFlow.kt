/*
 * Feature toggle, on by default, that lets a discounted showroom offer be shown in the test-finish
 * paywall.
 */
package de.bravivan.testfinishpaywall.domain.model

import de.bravivan.contract.featuretoggle.domain.model.FeatureToggle

object ShowShowroomInTestFinishPaywallFlow : FeatureToggle {
    override val name = "Show showroom in test finish paywall flow"
    override val key = "showShowroomInTestFinishPaywallFlow_20250417"
    override val defaultValue = true
}
