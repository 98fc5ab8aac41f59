/*
 * Says whether the premium membership section is hidden or shown, and when shown, whether the
 * cancellation option appears.
 */
package de.bravivan.settings.overview.view.model

sealed interface PremiumMemberShipUiState {
    data object NotDisplayed : PremiumMemberShipUiState

    data class Displayed(val isSubscriptionCancellationOptionShown: Boolean) :
        PremiumMemberShipUiState
}
