/*
 * Dialog state: content with unlock count and loading flag, or the unlock-success screen.
 */
package de.bravivan.profileunlock.core.view.model

sealed interface UnlockProfileUiState {
    data class Content(
        val unlockCount: Int,
        val loadingState: LoadingState
    ) : UnlockProfileUiState

    data object UnlockProfileSuccessContent : UnlockProfileUiState
}
