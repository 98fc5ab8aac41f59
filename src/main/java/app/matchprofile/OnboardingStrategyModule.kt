/*
 * Collects the four injected onboarding strategies into one set typed as their common
 * MatchProfileOnboardingStrategy interface.
 */
package app.matchprofile

import de.bravivan.matchprofile.domain.strategy.onboarding.AddMessageOnboardingStrategy
import de.bravivan.matchprofile.domain.strategy.onboarding.LifestyleLikeOnboardingStrategy
import de.bravivan.matchprofile.domain.strategy.onboarding.LikeOnboardingStrategy
import de.bravivan.matchprofile.domain.strategy.onboarding.MatchProfileOnboardingStrategy
import de.bravivan.matchprofile.domain.strategy.onboarding.RealtimePhotoOnboardingStrategy

abstract class OnboardingStrategyModule {
    companion object {
        fun provideStrategies(
            lifestyleLikeStrategy: LifestyleLikeOnboardingStrategy,
            likeStrategy: LikeOnboardingStrategy,
            addMessageStrategy: AddMessageOnboardingStrategy,
            realtimePhotoStrategy: RealtimePhotoOnboardingStrategy
        ): Set<@JvmSuppressWildcards MatchProfileOnboardingStrategy> {
            // A set drops equal duplicates, and its declared type promises no order, so callers
            // should not rely on position.
            return setOf(
                lifestyleLikeStrategy,
                likeStrategy,
                addMessageStrategy,
                realtimePhotoStrategy
            )
        }
    }
}
