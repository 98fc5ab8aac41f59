/*
 * The two events a subscription teaser reports: it was clicked, or it was drawn.
 */
package de.bravivan.messaging.base.view.model

sealed interface SubscriptionTeaserUiEvent {
    data object Clicked : SubscriptionTeaserUiEvent
    data object Drawn : SubscriptionTeaserUiEvent
}
