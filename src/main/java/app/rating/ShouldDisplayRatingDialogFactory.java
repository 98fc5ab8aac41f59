/*
 * Supplies a Set of ShouldDisplayRatingDialogStrategy to the Dagger graph by passing three member
 * strategies to a MemberStrategySet module. The constructor stores the module and three providers.
 * get() resolves them and calls the static provideStrategies, which invokes the module and applies
 * Dagger's not-null check, so component code can use either the factory or the static method.
 */
package app.rating;

import de.bravivan.apprating.domain.BaseMemberStrategy;
import de.bravivan.apprating.domain.EarlyPremiumMemberStrategy;
import de.bravivan.apprating.domain.LatePremiumMemberStrategy;
import de.bravivan.rating.domain.ShouldDisplayRatingDialogStrategy;

import java.util.Set;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Nothing is cached: every get() resolves the three providers and calls the module again.
 */
public final class ShouldDisplayRatingDialogFactory implements Factory<Set<ShouldDisplayRatingDialogStrategy>> {
    private final MemberStrategySet factory;
    private final Provider<BaseMemberStrategy> baseMemberStrategy;
    private final Provider<EarlyPremiumMemberStrategy> earlyPremiumStrategy;
    private final Provider<LatePremiumMemberStrategy> latePremiumStrategy;

    public ShouldDisplayRatingDialogFactory(
            MemberStrategySet factory,
            Provider<BaseMemberStrategy> baseMemberStrategy,
            Provider<EarlyPremiumMemberStrategy> earlyPremiumStrategy,
            Provider<LatePremiumMemberStrategy> latePremiumStrategy) {
        this.factory = factory;
        this.baseMemberStrategy = baseMemberStrategy;
        this.earlyPremiumStrategy = earlyPremiumStrategy;
        this.latePremiumStrategy = latePremiumStrategy;
    }

    public static ShouldDisplayRatingDialogFactory create(
            MemberStrategySet factory,
            Provider<BaseMemberStrategy> baseMemberStrategy,
            Provider<EarlyPremiumMemberStrategy> earlyPremiumStrategy,
            Provider<LatePremiumMemberStrategy> latePremiumStrategy) {
        return new ShouldDisplayRatingDialogFactory(
                factory,
                baseMemberStrategy,
                earlyPremiumStrategy,
                latePremiumStrategy);
    }

    /**
     * Takes resolved strategies in the module's parameter order, base first, then early premium,
     * then late premium. A null set from the module becomes a NullPointerException instead of
     * being returned.
     */
    public static Set<ShouldDisplayRatingDialogStrategy> provideStrategies(
            MemberStrategySet factory,
            BaseMemberStrategy baseMemberStrategy,
            EarlyPremiumMemberStrategy earlyPremiumMemberStrategy,
            LatePremiumMemberStrategy latePremiumMemberStrategy) {
        return Preconditions.checkNotNullFromProvides(factory.provideStrategies(
                baseMemberStrategy,
                earlyPremiumMemberStrategy,
                latePremiumMemberStrategy));
    }

    @Override
    public Set<ShouldDisplayRatingDialogStrategy> get() {
        // Providers are resolved left to right, starting with baseMemberStrategy; an exception
        // from one leaves the later ones unresolved.
        return provideStrategies(
                factory,
                baseMemberStrategy.get(),
                earlyPremiumStrategy.get(),
                latePremiumStrategy.get());
    }
}
