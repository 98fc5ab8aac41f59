package de.bravivan.paywall.hybrid.view.model

/**
 * Holds only whether the close button is shown.
 */
internal data class RalraBexUiState(
    val isCloseButtonVisible: Boolean
)
