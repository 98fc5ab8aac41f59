/*
 * Closed set of navigation requests from the membership screen: back, subscription cancellation,
 * or store.
 */
package de.bravivan.settings.membership.view.model

sealed interface MembershipNavigationEvent {
    data object Back : MembershipNavigationEvent

    data object OpenSubscriptionCancellation : MembershipNavigationEvent

    data object OpenSubscriptionInStore : MembershipNavigationEvent
}
