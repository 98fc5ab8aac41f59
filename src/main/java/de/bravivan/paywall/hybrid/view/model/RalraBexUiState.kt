/*
 * Holds the screen's only state, whether the close button is shown.
 */
package de.bravivan.paywall.hybrid.view.model

data class RalraBexUiState(
    val closeButtonVisible: Boolean
)
