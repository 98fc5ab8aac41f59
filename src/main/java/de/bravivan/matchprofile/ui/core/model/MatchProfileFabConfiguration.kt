/*
 * Lists the floating action button states of a match profile. Only Like and AddMessage carry
 * flags, covering loading, liked state, onboarding and animation.
 */
package de.bravivan.matchprofile.ui.core.model

sealed class MatchProfileFabConfiguration {
    data object None : MatchProfileFabConfiguration()

    data object Chat : MatchProfileFabConfiguration()

    data class Like(
        val loading: Boolean,
        val liked: Boolean,
        val onboardingRequested: Boolean,
        val showLikeAnimation: Boolean
    ) : MatchProfileFabConfiguration()

    data class AddMessage(val showOnboarding: Boolean) : MatchProfileFabConfiguration()
}
