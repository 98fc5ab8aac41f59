package app.rating;

import de.bravivan.apprating.domain.BaseMemberStrategy;
import de.bravivan.apprating.domain.EarlyPremiumMemberStrategy;
import de.bravivan.apprating.domain.LatePremiumMemberStrategy;
import de.bravivan.rating.domain.ShouldDisplayRatingDialogStrategy;

import java.util.Set;

import Ya.e_2;
import Ya.i_2;
import Ya.j_2;

/**
 * Builds the set of strategies that decide whether to show the rating dialog, one strategy per
 * member group: base, early premium and late premium.
 */
public final class ShouldDisplayRatingDialogFactory implements e_2<Set<ShouldDisplayRatingDialogStrategy>> {
    private final MemberStrategySet factory;
    private final j_2<BaseMemberStrategy> baseMemberStrategy;
    private final j_2<EarlyPremiumMemberStrategy> earlyPremiumStrategy;
    private final j_2<LatePremiumMemberStrategy> latePremiumStrategy;

    public ShouldDisplayRatingDialogFactory(
            MemberStrategySet factory,
            j_2<BaseMemberStrategy> baseMemberStrategy,
            j_2<EarlyPremiumMemberStrategy> earlyPremiumStrategy,
            j_2<LatePremiumMemberStrategy> latePremiumStrategy) {
        this.factory = factory;
        this.baseMemberStrategy = baseMemberStrategy;
        this.earlyPremiumStrategy = earlyPremiumStrategy;
        this.latePremiumStrategy = latePremiumStrategy;
    }

    /**
     * Static entry point mirroring the constructor; keep the three strategy providers in the same
     * order.
     */
    public static ShouldDisplayRatingDialogFactory create(
            MemberStrategySet factory,
            j_2<BaseMemberStrategy> baseMemberStrategy,
            j_2<EarlyPremiumMemberStrategy> earlyPremiumStrategy,
            j_2<LatePremiumMemberStrategy> latePremiumStrategy) {
        return new ShouldDisplayRatingDialogFactory(
                factory,
                baseMemberStrategy,
                earlyPremiumStrategy,
                latePremiumStrategy);
    }

    /**
     * Static so the set can be built from already resolved strategies; argument order must match
     * MemberStrategySet.provideStrategies.
     */
    public static Set<ShouldDisplayRatingDialogStrategy> provideStrategies(
            MemberStrategySet factory,
            BaseMemberStrategy baseMemberStrategy,
            EarlyPremiumMemberStrategy earlyPremiumMemberStrategy,
            LatePremiumMemberStrategy latePremiumMemberStrategy) {
        return i_2.e(factory.provideStrategies(
                baseMemberStrategy,
                earlyPremiumMemberStrategy,
                latePremiumMemberStrategy));
    }

    @Override
    public Set<ShouldDisplayRatingDialogStrategy> get() {
        // Resolves all three providers on every call, so each call may yield a new set.
        return provideStrategies(
                factory,
                baseMemberStrategy.get(),
                earlyPremiumStrategy.get(),
                latePremiumStrategy.get());
    }
}
