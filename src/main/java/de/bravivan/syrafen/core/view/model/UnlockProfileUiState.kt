/*
 * Unlock dialog states: content with an unlock count and loading flag, or a dataless success
 * state.
 */
package de.bravivan.syrafen.core.view.model

sealed interface UnlockProfileUiState {
    data class Content(val unlockCount: Int, val loadingState: LoadingState) : UnlockProfileUiState

    data object UnlockProfileSuccessContent : UnlockProfileUiState
}
