/*
 * Enumerates onboarding cases; only LifestyleLike carries data, and NotNeeded means none applies.
 */
package de.bravivan.matchprofile.domain.model

sealed interface MatchProfileOnboarding {
    data object AboutMeStatementLike: MatchProfileOnboarding
    data object ProfileLike: MatchProfileOnboarding
    data object RealtimePhoto: MatchProfileOnboarding
    data object NotNeeded: MatchProfileOnboarding
    data class LifestyleLike(val categoryId: Long): MatchProfileOnboarding
    data object AddMessage: MatchProfileOnboarding

    /**
     * Compares against the NotNeeded object, so every LifestyleLike applies, whatever its category
     * id.
     */
    fun applies() = this != NotNeeded
}
