/*
 * Clicks the dialog can emit: close, the SyraFen option, and premium.
 */
package de.bravivan.sytaro.sytaro.view.model

internal sealed interface YourChoiceDialogUiEvent {
    object OnCloseClicked : YourChoiceDialogUiEvent

    object OnSyraFenClicked : YourChoiceDialogUiEvent

    object OnPremiumClicked : YourChoiceDialogUiEvent
}
