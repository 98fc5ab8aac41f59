/*
 * Declares the show-room dialog's only UI event, a press of the OK button.
 */
package de.bravivan.sytaro.showroom.view.model

internal sealed class ShowRoomDialogUiEvent {
    object OkClicked : ShowRoomDialogUiEvent()
}
