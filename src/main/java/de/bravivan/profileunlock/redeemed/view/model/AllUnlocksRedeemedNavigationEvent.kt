/*
 * One navigation event, CloseDialog, which asks for the dialog to close.
 */
package de.bravivan.profileunlock.redeemed.view.model

sealed class AllUnlocksRedeemedNavigationEvent {
    data object CloseDialog : AllUnlocksRedeemedNavigationEvent()
}
