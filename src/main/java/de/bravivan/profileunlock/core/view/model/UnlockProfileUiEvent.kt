/*
 * Closed set of actions the unlock dialog reports; being sealed, a when over them can be
 * exhaustive.
 */
package de.bravivan.profileunlock.core.view.model

sealed interface UnlockProfileUiEvent {
    data object OnDialogShown : UnlockProfileUiEvent
    data object OnUnlockButtonClicked : UnlockProfileUiEvent
    data object OnAnimationEnded : UnlockProfileUiEvent
    data object OnCloseButtonClicked : UnlockProfileUiEvent
    data object OnObserveProfile : UnlockProfileUiEvent
}
