/*
 * Closed set of user actions on the membership screen, including dismissing the info overlay.
 */
package de.bravivan.settings.membership.view.model

sealed interface MembershipUiEvent {
    data object OpenManageSubscription : MembershipUiEvent

    data object OpenContractCancellation : MembershipUiEvent

    data object DismissInfoOverlay : MembershipUiEvent

    data object Back : MembershipUiEvent
}
