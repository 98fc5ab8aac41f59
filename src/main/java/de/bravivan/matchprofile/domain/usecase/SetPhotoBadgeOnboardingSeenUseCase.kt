/*
 * Marks the photo badge onboarding as seen through the match profile repository; invoke suspends.
 */
package de.bravivan.matchprofile.domain.usecase

import de.bravivan.matchprofile.domain.MatchProfileRepository

class SetPhotoBadgeOnboardingSeenUseCase(
    private val matchProfileRepository: MatchProfileRepository
) {
    suspend operator fun invoke() {
        matchProfileRepository.setPhotoBadgeOnboardingSeen()
    }
}
