/*
 * Closed set of navigation commands: next profile, onboarding, like, or end of flow.
 */
package de.bravivan.evretra.view.model

sealed interface EvreTraNavigationEvent {
    /**
     * Only animate has no default, so every caller must choose it.
     */
    data class NextProfile(
        val userId: String? = null,
        val showError: Boolean = false,
        val isFirstProfile: Boolean = false,
        val animate: Boolean
    ) : EvreTraNavigationEvent
    data object ShowOnboarding : EvreTraNavigationEvent
    data object LikeProfile : EvreTraNavigationEvent
    data object FinishEvreTraFlow : EvreTraNavigationEvent
}
