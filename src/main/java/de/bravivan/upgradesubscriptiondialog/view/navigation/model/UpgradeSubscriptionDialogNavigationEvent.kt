/*
 * Navigation outcomes of the dialog: open a contact form at a given URL, or dismiss it.
 */
package de.bravivan.upgradesubscriptiondialog.view.navigation.model

sealed interface UpgradeSubscriptionDialogNavigationEvent {
    data class OpenContactForm(val url: String) : UpgradeSubscriptionDialogNavigationEvent

    data object DismissDialog : UpgradeSubscriptionDialogNavigationEvent
}
