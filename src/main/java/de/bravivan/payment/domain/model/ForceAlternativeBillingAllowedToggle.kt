/*
 * Debug toggle, false by default, with a fixed key and display name for forcing alternative
 * billing to count as allowed.
 */
package de.bravivan.payment.domain.model

import de.bravivan.contract.featuretoggle.domain.model.DebugToggle

object ForceAlternativeBillingAllowedToggle : DebugToggle {
    override val defaultValue: Boolean
        get() = false
    override val key: String
        get() = "debugForceAlternativeBillingAllowed"
    override val name: String
        get() = "ForceAlternativeBillingAllowed"
}
