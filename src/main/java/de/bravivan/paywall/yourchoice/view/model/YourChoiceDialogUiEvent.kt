/*
 * Lists the three click actions the your choice dialog can emit, each as a singleton object.
 */
package de.bravivan.paywall.yourchoice.view.model

sealed interface YourChoiceDialogUiEvent {
    object OnSyraFenClicked : YourChoiceDialogUiEvent
    object OnPremiumClicked : YourChoiceDialogUiEvent
    object OnCloseClicked : YourChoiceDialogUiEvent
}
