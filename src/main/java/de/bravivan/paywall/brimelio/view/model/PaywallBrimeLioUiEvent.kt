/*
 * Sealed set of two click events, close and button, for the BrimeLio paywall UI.
 */
package de.bravivan.paywall.brimelio.view.model

sealed interface PaywallBrimeLioUiEvent {
    object CloseClick : PaywallBrimeLioUiEvent
    object ButtonClick : PaywallBrimeLioUiEvent
}
