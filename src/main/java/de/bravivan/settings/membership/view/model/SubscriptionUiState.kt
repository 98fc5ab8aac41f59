/*
 * Whether the user has a subscription membership, and if so whether cancellation is offered.
 */
package de.bravivan.settings.membership.view.model

sealed interface SubscriptionUiState {
    data class SubscriptionMembership(
        val isCancellationAvailable: Boolean
    ) : SubscriptionUiState

    data object NoSubscriptionMembership : SubscriptionUiState
}
