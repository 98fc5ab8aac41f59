/*
 * User actions that the upgrade-subscription dialog can report, modelled as a closed set of
 * singleton events.
 */
package de.bravivan.upgradesubscriptiondialog.view.model

sealed interface UpgradeSubscriptionDialogUiEvent {
    data object OnContactCustomerService : UpgradeSubscriptionDialogUiEvent
    data object OnResume : UpgradeSubscriptionDialogUiEvent
    data object OnClose : UpgradeSubscriptionDialogUiEvent
}
