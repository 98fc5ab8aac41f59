/*
 * Binds the three member strategies, each requested by its concrete type, as one
 * Set<ShouldDisplayRatingDialogStrategy>, with @JvmSuppressWildcards so the generated Java type
 * matches that key exactly.
 */
package app.rating

import dagger.Module
import dagger.Provides
import de.bravivan.apprating.domain.BaseMemberStrategy
import de.bravivan.apprating.domain.EarlyPremiumMemberStrategy
import de.bravivan.apprating.domain.LatePremiumMemberStrategy
import de.bravivan.rating.domain.ShouldDisplayRatingDialogStrategy

@Module
class MemberStrategySet {
    @Provides
    fun provideStrategies(
        baseMemberStrategy: BaseMemberStrategy,
        earlyPremiumMemberStrategy: EarlyPremiumMemberStrategy,
        latePremiumMemberStrategy: LatePremiumMemberStrategy
    ): Set<@JvmSuppressWildcards ShouldDisplayRatingDialogStrategy> =
        setOf(
            baseMemberStrategy,
            earlyPremiumMemberStrategy,
            latePremiumMemberStrategy
        )
}
