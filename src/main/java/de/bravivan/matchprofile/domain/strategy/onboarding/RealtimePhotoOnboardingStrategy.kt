/*
 * Chooses the match-profile onboarding as a strategy: realtime photo onboarding while the
 * repository says the photo badge onboarding is unseen, otherwise none.
 */
package de.bravivan.matchprofile.domain.strategy.onboarding

import de.bravivan.matchprofile.domain.MatchProfileRepository
import de.bravivan.matchprofile.domain.model.MatchProfileOnboarding
import de.bravivan.matchprofile.domain.usecase.DetermineMatchProfileOnboardingInput

class RealtimePhotoOnboardingStrategy(private val matchProfileRepository: MatchProfileRepository) :
    MatchProfileOnboardingStrategy {
    override suspend operator fun invoke(input: DetermineMatchProfileOnboardingInput): MatchProfileOnboarding {
        // The input argument is ignored, so while this flag stays the same every call returns the
        // same answer.
        return if (!matchProfileRepository.hasSeenPhotoBadgeOnboarding()) {
            MatchProfileOnboarding.RealtimePhoto
        } else {
            MatchProfileOnboarding.NotNeeded
        }
    }
}
