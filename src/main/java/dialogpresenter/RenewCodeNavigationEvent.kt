/*
 * Lists the outcomes of the renew-code flow, which RenewCodeDialogPresenter.navigate maps either
 * to a dialog or to a plain dismissal.
 */
package dialogpresenter

sealed interface RenewCodeNavigationEvent {
    data object ShowRenewCodeSuccessfulDialog : RenewCodeNavigationEvent
    data object ShowRenewCodeErrorDialog : RenewCodeNavigationEvent
    data object ShowRenewCodeDisabledDialog : RenewCodeNavigationEvent
    data object ShowRenewCodeBlockedDialog : RenewCodeNavigationEvent
    data object CloseRenewCodeConfirmationDialogEvent : RenewCodeNavigationEvent
}
