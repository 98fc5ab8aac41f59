/*
 * User and display events the refill dialog reports; none carry any data.
 */
package de.bravivan.syrafen.refill.view.model

sealed class SyraFenRefillDialogUiEvent {
    data object CloseClicked : SyraFenRefillDialogUiEvent()
    data object DialogDisplayed : SyraFenRefillDialogUiEvent()
    data object CtaClicked : SyraFenRefillDialogUiEvent()
}
