/*
 * Picks one of two like onboardings, or none, once the LIKE_ONBOARDING event flag and the contact
 * state allow it. The choice depends on whether the partner has an about-me statement.
 */
package de.bravivan.matchprofile.domain.strategy.onboarding

import app.resources2.StyleIds
import de.bravivan.contract.matchprofile.domain.model.PartnerProfile
import de.bravivan.matchprofile.domain.model.MatchProfileOnboarding
import de.bravivan.matchprofile.domain.usecase.DetermineMatchProfileOnboardingInput
import event.occurrence.EventOccurrenceTracker

/**
 * Shows like onboarding once, until LIKE_ONBOARDING has occurred, and only when a like is allowed.
 */
class LikeOnboardingStrategy(
    private val eventEngine: EventOccurrenceTracker
) : MatchProfileOnboardingStrategy {

    private suspend fun alreadySeen(): Boolean = eventEngine.alreadyOccured(StyleIds.LIKE_ONBOARDING)

    private fun likeNotAllowed(profile: PartnerProfile): Boolean = !profile.contactState.likeAllowed()

    override suspend operator fun invoke(input: DetermineMatchProfileOnboardingInput): MatchProfileOnboarding {
        val profile = input.profile

        // Either condition alone yields NotNeeded. The event check runs first and, when it is
        // true, skips the contact state.
        return if (alreadySeen() || likeNotAllowed(profile)) {
            MatchProfileOnboarding.NotNeeded
        } else {
            // isNullOrEmpty treats only null and "" as missing, so a statement of a single space
            // still gives AboutMeStatementLike.
            if (profile.profileInformation.aboutMeStatement.isNullOrEmpty()) {
                MatchProfileOnboarding.ProfileLike
            } else {
                MatchProfileOnboarding.AboutMeStatementLike
            }
        }
    }
}
