/*
 * Which informational overlay, if any, sits over the membership screen.
 */
package de.bravivan.settings.membership.view.model

sealed interface OverlayUiState {
    data object IosSubscriptionInfo : OverlayUiState

    data object WebSubscriptionInfo : OverlayUiState

    data object NoOverlay : OverlayUiState
}
