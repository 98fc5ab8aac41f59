/*
 * Closed set of user and lifecycle events the unlock-profile dialog reports; each is a singleton
 * object, so events carry no data.
 */
package de.bravivan.syrafen.core.view.model

sealed interface UnlockProfileUiEvent {
    data object OnCloseButtonClicked : UnlockProfileUiEvent

    data object OnUnlockButtonClicked : UnlockProfileUiEvent

    data object OnDialogShown : UnlockProfileUiEvent

    data object OnObserveProfile : UnlockProfileUiEvent

    data object OnAnimationEnded : UnlockProfileUiEvent
}
