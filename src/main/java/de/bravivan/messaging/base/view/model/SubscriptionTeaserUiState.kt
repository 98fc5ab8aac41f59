/*
 * Screen state of a subscription teaser: its body text and its photo items.
 */
package de.bravivan.messaging.base.view.model

data class SubscriptionTeaserUiState(
    val body: String,
    val photos: List<PhotoReleaseItem>
)
