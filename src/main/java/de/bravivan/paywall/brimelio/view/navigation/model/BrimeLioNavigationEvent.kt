/*
 * Declares the three navigation outcomes the BrimeLio view can emit, as singleton objects.
 */
package de.bravivan.paywall.brimelio.view.navigation.model

sealed interface BrimeLioNavigationEvent {
    data object CloseDialog : BrimeLioNavigationEvent

    data object ContinueOnPaywall : BrimeLioNavigationEvent

    data object ClosePaywall : BrimeLioNavigationEvent
}
