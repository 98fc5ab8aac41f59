/*
 * Combines search, content and overlay into one snapshot of the whole screen.
 */
package de.bravivan.selrelia.view.model

data class SelreLiaUiState(
    val searchState: SearchState,
    val contentState: ContentState,
    val overlayUiState: SelreLiaOverlayUiState
)
