/*
 * A closed set of overlay states: either no overlay or a share-error overlay.
 */
package de.bravivan.ralvarel.result.view.model

sealed interface RalvaRelOverlayUiState {
    data object NoOverlay : RalvaRelOverlayUiState
    data object ShareErrorOverlay : RalvaRelOverlayUiState
}
