/*
 * The overlay is either absent or a message carried as an Int value.
 */
package de.bravivan.selrelia.view.model

sealed interface SelreLiaOverlayUiState {
    data object NoOverlay : SelreLiaOverlayUiState

    data class Message(val messageRes: Int) : SelreLiaOverlayUiState
}
