/*
 * Screen state is either Loading or Content, and each carries an overlay state.
 */
package de.bravivan.settings.membership.view.model

sealed interface MembershipUiState {
    val overlayUiState: OverlayUiState

    data object Loading : MembershipUiState {
        /**
         * Loading never shows an overlay.
         */
        override val overlayUiState: OverlayUiState = OverlayUiState.NoOverlay
    }

    data class Content(
        val subscriptionUiState: SubscriptionUiState,
        override val overlayUiState: OverlayUiState
    ) : MembershipUiState
}
