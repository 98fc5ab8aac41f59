/*
 * Chooses the lifestyle-like onboarding for one category from three checks: the event is still
 * unseen, the contact state's likeAllowed passes, and the caller supplied a category id.
 */
package de.bravivan.matchprofile.domain.strategy.onboarding

import app.resources2.StyleIds
import de.bravivan.contract.matchprofile.domain.model.PartnerProfile
import de.bravivan.matchprofile.domain.model.MatchProfileOnboarding
import de.bravivan.matchprofile.domain.usecase.DetermineMatchProfileOnboardingInput
import event.occurrence.EventOccurrenceTracker

/**
 * Needs LIFESTYLE_LIKE_ONBOARDING unseen, a contact state that allows likes, and a category id in the input.
 */
class LifestyleLikeOnboardingStrategy(
    private val eventEngine: EventOccurrenceTracker
) : MatchProfileOnboardingStrategy {

    private fun likeAllowed(profile: PartnerProfile): Boolean = profile.contactState.likeAllowed()
    private suspend fun notSeenYet(): Boolean = !eventEngine.alreadyOccured(StyleIds.LIFESTYLE_LIKE_ONBOARDING)

    override suspend operator fun invoke(input: DetermineMatchProfileOnboardingInput): MatchProfileOnboarding {
        val profile = input.profile
        val lifeStyleLikeOnboardingCategoryId = input.lifestyleLikeOnboardingCategoryId
        // Checks run left to right and stop at the first false. The null check also smart-casts
        // the id so it can be passed to LifestyleLike. A missing id gives NotNeeded even when the
        // other two checks pass.
        return if (notSeenYet() && likeAllowed(profile) && lifeStyleLikeOnboardingCategoryId != null) {
            MatchProfileOnboarding.LifestyleLike(lifeStyleLikeOnboardingCategoryId)
        } else {
            MatchProfileOnboarding.NotNeeded
        }
    }
}
