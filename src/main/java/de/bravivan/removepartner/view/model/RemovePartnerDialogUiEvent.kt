/*
 * User actions the dialog sends to onEvent: cancel, confirm removal with a chiffre, and report.
 */
package de.bravivan.removepartner.view.model

sealed class RemovePartnerDialogUiEvent {
    object Cancel : RemovePartnerDialogUiEvent()
    data class ConfirmRemove(val chiffre: String): RemovePartnerDialogUiEvent()

    object Report : RemovePartnerDialogUiEvent()
}
