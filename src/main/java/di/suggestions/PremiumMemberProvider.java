/*
 * Dagger factory that wraps the premium-membership use case in a new PremiumBannerDeckAdder on
 * every get().
 */
package di.suggestions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import de.bravivan.contract.user.domain.IsUserPremiumMemberUseCase;

public final class PremiumMemberProvider implements Factory<PremiumBannerDeckAdder> {
    /**
     * Queried once per get(); the use case it returns is the adder's only constructor argument.
     */
    private final Provider<IsUserPremiumMemberUseCase> useCaseProvider;

    public PremiumMemberProvider(Provider<IsUserPremiumMemberUseCase> provider) {
        this.useCaseProvider = provider;
    }

    public static PremiumMemberProvider create(Provider<IsUserPremiumMemberUseCase> provider) {
        return new PremiumMemberProvider(provider);
    }

    /**
     * Static path for building an adder without a factory instance. It does no null check on the
     * use case.
     */
    public static PremiumBannerDeckAdder newInstance(IsUserPremiumMemberUseCase isUserPremiumMemberUseCase) {
        return new PremiumBannerDeckAdder(isUserPremiumMemberUseCase);
    }

    @Override
    public PremiumBannerDeckAdder get() {
        return newInstance(this.useCaseProvider.get());
    }
}
