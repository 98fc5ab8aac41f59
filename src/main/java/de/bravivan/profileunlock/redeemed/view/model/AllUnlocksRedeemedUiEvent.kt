/*
 * Events the dialog reports: its close action and being displayed.
 */
package de.bravivan.profileunlock.redeemed.view.model

sealed class AllUnlocksRedeemedUiEvent {
    data object Close : AllUnlocksRedeemedUiEvent()
    data object DialogDisplayed : AllUnlocksRedeemedUiEvent()
}
