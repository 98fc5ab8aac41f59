/*
 * Picks the paywall's legal variant; accept-terms shows a terms checkbox by default.
 */
package de.bravivan.messenger.payment.inapppurchase.view.model

sealed class PaywallLegalType {
    object CaliforniaCase : PaywallLegalType()
    data class AcceptTermsCase(val showCheckboxForTerms: Boolean = true) : PaywallLegalType()
}
