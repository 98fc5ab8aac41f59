/*
 * Holds fade and loading state; showRemove is true only during FADE_IN.
 */
package de.bravivan.messenger.matches.discovery.view.model

import animation.FadeInState

data class RemoveState(
    val fadeInState: FadeInState = FadeInState.IDLE,
    val isLoading: Boolean = false
) {
    val showRemove = fadeInState == FadeInState.FADE_IN
}
