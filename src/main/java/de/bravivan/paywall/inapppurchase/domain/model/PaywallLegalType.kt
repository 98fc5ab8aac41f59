/*
 * Paywall legal variant: terms acceptance, where showCheckboxForTerms defaults to true, or the
 * stateless California case.
 */
package de.bravivan.paywall.inapppurchase.domain.model

sealed class PaywallLegalType {
    data class AcceptTermsCase(val showCheckboxForTerms: Boolean = true) : PaywallLegalType()
    object CaliforniaCase : PaywallLegalType()
}
