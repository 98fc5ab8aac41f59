/*
 * Defines the single UI event the show room dialog emits, its OK click.
 */
package de.bravivan.paywall.yourchoice.view.model

sealed class ShowRoomDialogUiEvent {
    object OkClicked : ShowRoomDialogUiEvent()
}
