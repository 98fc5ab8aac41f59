/*
 * The two events a profile-unlock teaser reports: it was clicked, or it was drawn.
 */
package de.bravivan.messaging.base.view.model

sealed interface ProfileUnlockTeaserUiEvent {
    data object Clicked : ProfileUnlockTeaserUiEvent
    data object Drawn : ProfileUnlockTeaserUiEvent
}
