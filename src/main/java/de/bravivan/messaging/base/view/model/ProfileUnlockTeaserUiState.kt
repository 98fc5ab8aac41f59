/*
 * Screen state of a profile-unlock teaser: its body text and its photo items.
 */
package de.bravivan.messaging.base.view.model

data class ProfileUnlockTeaserUiState(
    val body: String,
    val photos: List<PhotoReleaseItem>
)
