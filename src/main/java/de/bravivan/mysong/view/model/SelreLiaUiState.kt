/*
 * Whole screen state bundling the search, content and overlay parts, each replaceable on its own
 * through the data-class copy.
 */
package de.bravivan.mysong.view.model

data class SelreLiaUiState(
    val searchState: SearchState,
    val contentState: ContentState,
    val overlayUiState: SelreLiaOverlayUiState
)
